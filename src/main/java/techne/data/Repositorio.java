/*
 * Runs native SQL and JPQL through the JPA EntityManager, binds named parameters, and returns rows
 * as DataMap objects, as instances of a caller's class, or as single values. Most row queries go
 * through linhas, which binds parameters with definirParametros and installs LINHA_DATAMAP so that
 * Hibernate builds one DataMap per row. buscarSQLDTO then passes each DataMap to preencher, which
 * sets bean properties using values adapted by converter. The entity writes flush immediately, so
 * database errors arise inside the call and later statements in the same transaction see the
 * change.
 */
package techne.data;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.Session;
import org.hibernate.transform.ResultTransformer;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import techne.TechneApplicationException;
import techne.control.description.QueryAttributes;

/**
 * Acesso ao banco sobre o EntityManager do JPA: SQL nativo e JPQL com parâmetros
 * nomeados, busca e gravação de entidades. Cada método participa da transação
 * corrente, ou abre uma só para si.
 */
@Repository("repositorio")
@Transactional
public class Repositorio {

	/**
	 * Injected by the container. Every method here works through it, so they all share the
	 * persistence context of the current transaction.
	 */
	@PersistenceContext
	private EntityManager em;

	/** Monta cada linha como um DataMap, com as colunas sob seus rótulos. */
	@SuppressWarnings("serial")
	private static final ResultTransformer LINHA_DATAMAP = new ResultTransformer() {
		@Override
		public Object transformTuple(Object[] tuple, String[] aliases) {
			// Each row gets its own map. Because it is a HashMap, the column order of the select
			// is not kept.
			DataMap linha = new DataMap();
			for (int i = 0; i < tuple.length; i++) {
				// A column without an alias is stored under its index as text. For example, an
				// unaliased first column is read with get("0"). DataMap lookups ignore case, so
				// "nome" also finds "NOME".
				String rotulo = aliases != null && aliases[i] != null ? aliases[i] : String.valueOf(i);
				linha.put(rotulo, tuple[i]);
			}
			return linha;
		}

		@SuppressWarnings("rawtypes")
		@Override
		public List transformList(List collection) {
			// Each element was already turned into a DataMap by transformTuple, so the list is
			// passed on unchanged.
			return collection;
		}
	};

	// ---- SQL nativo ----

	public List<DataMap> buscarSqlMap(String sql) {
		return buscarSqlMap(sql, null);
	}

	public List<DataMap> buscarSqlMap(String sql, Map<String, Object> params) {
		return linhas(em.createNativeQuery(sql), params);
	}

	/** Aplica a ordenação e a paginação de qa. */
	public List<DataMap> buscarSqlMap(String sql, Map<String, Object> params, QueryAttributes qa) {
		if (qa == null) {
			return buscarSqlMap(sql, params);
		}
		// The sort text is appended after the whole statement. For example, "SELECT * FROM
		// HD_SETOR" with sort "NOME desc" becomes "SELECT * FROM HD_SETOR ORDER BY NOME desc".
		Query query = em.createNativeQuery(qa.getSort() == null ? sql : sql + " ORDER BY " + qa.getSort());
		// Hibernate writes the paging into the SQL. firstResult 20 with maxResults 10 returns rows
		// 21 to 30, and a null value leaves that bound open.
		if (qa.getFirstResult() != null) {
			query.setFirstResult(qa.getFirstResult());
		}
		if (qa.getMaxResults() != null) {
			query.setMaxResults(qa.getMaxResults());
		}
		return linhas(query, params);
	}

	/** A primeira linha, ou um DataMap vazio quando não há linha. */
	public DataMap buscaResultadoUnicoSql(String sql, Map<String, Object> params) {
		List<DataMap> linhas = buscarSqlMap(sql, params);
		// An empty DataMap is returned instead of null, so callers can call get on it directly and
		// receive null for any column.
		return linhas.isEmpty() ? new DataMap() : linhas.get(0);
	}

	/** A primeira coluna da primeira linha, ou null quando não há linha. */
	public Object buscaPrimeiroCampoSql(String sql, Map<String, Object> params) {
		Query query = em.createNativeQuery(sql);
		definirParametros(query, params);
		// This path skips linhas, so the raw rows come back: an Object[] when several columns are
		// selected, or the bare value when only one is. primeiraColuna handles both shapes.
		List<?> resultado = query.getResultList();
		return resultado.isEmpty() ? null : primeiraColuna(resultado.get(0));
	}

	public boolean existeRegistroSql(String sql, Map<String, Object> params) {
		Query query = em.createNativeQuery(sql);
		definirParametros(query, params);
		// Every matching row is fetched, and only whether the result is empty is checked.
		return !query.getResultList().isEmpty();
	}

	public void executaSQL(String sql, Map<String, Object> params) {
		alteraDeletaSQL(sql, params);
	}

	public int alteraDeletaSQL(String sql, Map<String, Object> params) {
		Query query = em.createNativeQuery(sql);
		definirParametros(query, params);
		// Returns the number of rows affected. executeUpdate needs an active transaction, which
		// @Transactional provides.
		return query.executeUpdate();
	}

	public <T> List<T> buscarSQLDTO(String sql, Class<T> classe) {
		return buscarSQLDTO(sql, null, classe);
	}

	/**
	 * Cria uma instância de classe por linha. Cada coluna vai para a propriedade de
	 * mesmo nome (sem distinguir a caixa); as colunas sem propriedade ficam no mapa
	 * da entidade sob o seu rótulo.
	 */
	public <T> List<T> buscarSQLDTO(String sql, Map<String, Object> params, Class<T> classe) {
		List<T> resultado = new ArrayList<>();
		for (DataMap linha : buscarSqlMap(sql, params)) {
			resultado.add(preencher(linha, classe));
		}
		return resultado;
	}

	public <T> T buscarResultadoUnicoSQLDTO(String sql, Map<String, Object> params, Class<T> classe) {
		List<T> resultado = buscarSQLDTO(sql, params, classe);
		// Returns null when there are no rows. The DataMap version returns an empty map instead.
		return resultado.isEmpty() ? null : resultado.get(0);
	}

	// ---- JPQL ----

	public <T> List<T> buscarJPQL(String jpql) {
		return buscarJPQL(jpql, null);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> buscarJPQL(String jpql, Map<String, Object> params) {
		Query query = em.createQuery(jpql);
		definirParametros(query, params);
		// The cast is unchecked. If T does not match what the select yields, the
		// ClassCastException appears where the caller uses an element, not here.
		return query.getResultList();
	}

	public List<DataMap> buscarJPQLMap(String jpql) {
		return buscarJPQLMap(jpql, null);
	}

	/** Uma linha por resultado, com os valores sob os apelidos do select. */
	public List<DataMap> buscarJPQLMap(String jpql, Map<String, Object> params) {
		return linhas(em.createQuery(jpql), params);
	}

	public Object buscarPrimeiroCampo(String jpql, Map<String, Object> params) {
		List<?> resultado = buscarJPQL(jpql, params);
		// A JPQL select with several items yields Object[] rows, so primeiraColuna takes the first
		// item.
		return resultado.isEmpty() ? null : primeiraColuna(resultado.get(0));
	}

	public boolean existeRegistro(String jpql, Map<String, Object> params) {
		return !buscarJPQL(jpql, params).isEmpty();
	}

	// ---- Entidades ----

	public <T> T buscarPorId(Object id, Class<T> classe) {
		return em.find(classe, id);
	}

	public Boolean existeId(Object id, Class<?> classe) {
		// A null id is answered without calling em.find, because JPA rejects a null primary key
		// with IllegalArgumentException.
		return id != null && em.find(classe, id) != null;
	}

	public boolean existePK(Serializable pk, Class<?> classe) {
		return existeId(pk, classe);
	}

	public void incluir(Entidade entidade) {
		em.persist(entidade);
		// The flush sends the INSERT now, so constraint violations are thrown here and the
		// post-insert procedure run by ServicoDAO already sees the row.
		em.flush();
	}

	public void alterar(Entidade entidade) {
		// merge copies the state onto a managed instance. That instance is discarded, so the
		// argument itself stays detached.
		em.merge(entidade);
		em.flush();
	}

	public void remover(Entidade entidade) {
		// remove needs a managed instance, so the entity is first loaded by its class and getPK.
		em.remove(em.find(entidade.getClass(), entidade.getPK()));
		em.flush();
	}

	// ---- JDBC ----

	/** A conexão da transação corrente, para que os procedimentos vejam o mesmo trabalho. */
	public Connection getConnection() {
		// The identity lambda hands out the session's own connection. The session owns it, so
		// callers must not close it.
		return em.unwrap(Session.class).doReturningWork(conexao -> conexao);
	}

	public CallableStatement createStoredProcedure(String chamada) throws SQLException {
		// The statement is prepared on the transaction's connection, so the procedure's work
		// commits or rolls back with the JPA changes. The caller must close the statement.
		return getConnection().prepareCall(chamada);
	}

	// ---- auxiliares ----

	@SuppressWarnings({ "unchecked", "deprecation" })
	private List<DataMap> linhas(Query query, Map<String, Object> params) {
		definirParametros(query, params);
		// The DataMap transformer is installed after the parameters are bound and before the query
		// runs. It also replaces Hibernate's default row shapes for both native SQL and JPQL
		// queries.
		query.unwrap(org.hibernate.query.Query.class).setResultTransformer(LINHA_DATAMAP);
		return query.getResultList();
	}

	private void definirParametros(Query query, Map<String, Object> params) {
		// With no parameters, the query runs exactly as written.
		if (params == null) {
			return;
		}
		for (Map.Entry<String, Object> p : params.entrySet()) {
			if (p.getValue() instanceof Collection) {
				// Collections go through setParameterList, so ":ids" in "IN (:ids)" expands to one
				// placeholder per element. For example, a three-element list becomes (?, ?, ?).
				query.unwrap(org.hibernate.query.Query.class).setParameterList(p.getKey(), (Collection<?>) p.getValue());
			} else {
				query.setParameter(p.getKey(), p.getValue());
			}
		}
	}

	private static Object primeiraColuna(Object linha) {
		return linha instanceof Object[] ? ((Object[]) linha)[0] : linha;
	}

	private static <T> T preencher(DataMap linha, Class<T> classe) {
		try {
			// Needs a no-argument constructor that is accessible from here. Otherwise the
			// reflective failure is wrapped below.
			T objeto = classe.getDeclaredConstructor().newInstance();
			BeanInfo info = Introspector.getBeanInfo(classe);
			for (Map.Entry<String, Object> coluna : linha.entrySet()) {
				PropertyDescriptor propriedade = null;
				// The scan runs again for every column. When several writable properties differ
				// from the label only in case, the last one found wins.
				for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
					if (pd.getWriteMethod() != null && pd.getName().equalsIgnoreCase(coluna.getKey())) {
						propriedade = pd;
					}
				}
				// A column with no matching property is kept raw under its label when the target
				// is a DataMap, such as an Entidade. For any other target it is dropped.
				if (propriedade != null) {
					propriedade.getWriteMethod().invoke(objeto, converter(coluna.getValue(), propriedade.getPropertyType()));
				} else if (objeto instanceof DataMap) {
					((DataMap) objeto).put(coluna.getKey(), coluna.getValue());
				}
			}
			return objeto;
		} catch (ReflectiveOperationException | java.beans.IntrospectionException e) {
			// Reflective and introspection failures are rethrown with their cause, including
			// exceptions raised inside a setter.
			throw new TechneApplicationException(e);
		}
	}

	private static Object converter(Object valor, Class<?> tipo) {
		// Null passes through unchanged. For a primitive property, invoke then throws
		// IllegalArgumentException.
		if (valor == null || tipo.isInstance(valor)) {
			return valor;
		}
		if (tipo == String.class) {
			return valor.toString();
		}
		if (valor instanceof Number) {
			Number n = (Number) valor;
			// Narrowing keeps only the low bits. For example, a Long 300 set into a Byte becomes
			// 44.
			if (tipo == Byte.class || tipo == byte.class) return n.byteValue();
			if (tipo == Short.class || tipo == short.class) return n.shortValue();
			if (tipo == Integer.class || tipo == int.class) return n.intValue();
			if (tipo == Long.class || tipo == long.class) return n.longValue();
			// Going through toString keeps the decimal text. A Double 0.1 becomes 0.1 rather than
			// its binary expansion.
			if (tipo == BigDecimal.class) return new BigDecimal(n.toString());
		}
		// Only a one-character value becomes a char. "AB" falls through unchanged.
		if ((tipo == Character.class || tipo == char.class) && valor.toString().length() == 1) {
			return valor.toString().charAt(0);
		}
		// Other values are returned as they are. If the type does not fit, invoke throws
		// IllegalArgumentException, which the catch above does not wrap.
		return valor;
	}
}
