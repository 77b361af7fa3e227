/*
 * Provides the persistence rules for HD_TABELAITEM rows, each made of a table code, an item code
 * and a description, as a ServicoDAO subclass. It supplies the table name and column metadata, and
 * validates null and length limits, the primary key and the reference to HD_TABELA for each
 * operation. Before and after each insert, update and delete, it optionally runs a stored
 * procedure named after the table. The before-procedures can rewrite the entity's fields. Every
 * failure is raised as HadesException or TechneApplicationException, with message text resolved
 * through getErrorMessage.
 */
package techne.hades.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import techne.TechneApplicationException;
import techne.data.DataMap;
import techne.data.OperacaoDAO;
import techne.data.ServicoDAO;
import techne.data.util.Validacoes;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.tabela.Hd_tabelaitem;

/**
 * Abstract, so a concrete subclass must exist to be instantiated; all the ServicoDAO hooks it
 * needs for Hd_tabelaitem are overridden here.
 */
public abstract class ServicoTabelaitemDAOBase extends ServicoDAO<Hd_tabelaitem> {

	public ServicoTabelaitemDAOBase() {
		super();
	}


	/**
	 * Retorna o nome da Tabela
	 * @return String nome da Tabela
	 */
	public String getTabela() {
		// The procedure names used below append this same name to their prefixes, for example
		// a_APrI_ plus HD_TABELAITEM.
		return "HD_TABELAITEM";
	}

	/**
	 * Recupera a Definicao das Colunas
	 * @return List[DataMap]
	 */
	public List<DataMap> getDefinicaoColunas(){
		// Builds a new list on each call, in the column order TABELA, ITEM, DESCR; each entry is a
		// DataMap with name, SQL type and maximum length.
		List<DataMap> listaColunas = new ArrayList<DataMap>();

			   // The sizes 20, 40 and 180 are the same limits that validarTamanhoCampos enforces,
			   // so changing one without the other makes them disagree.
			   DataMap tabela = new DataMap();
   			tabela.put("nomeColuna", "TABELA");
			tabela.put("tipoColuna", "varchar");
			tabela.put("tamanhoColuna", 20);
			listaColunas.add(tabela);

			   DataMap item = new DataMap();
   			item.put("nomeColuna", "ITEM");
			item.put("tipoColuna", "varchar");
			item.put("tamanhoColuna", 40);
			listaColunas.add(item);

			   DataMap descr = new DataMap();
   			descr.put("nomeColuna", "DESCR");
			descr.put("tipoColuna", "varchar");
			descr.put("tamanhoColuna", 180);
			listaColunas.add(descr);

		return listaColunas;
	}

	/**
	 * Retorna a menagem de erros do componente
	 * @param chave da mensagem
	 * @return mensagem
	 */
	public String getErrorMessage(String chave) {
		// Each known key is first looked up in MensagemHades. When the lookup returns text
		// different from the key itself, that text wins. Otherwise the built-in Portuguese default
		// below is returned. chave must not be null, since chave.equals is called on it.
		if (chave.equals("hades.hd_tabelaitem.cadastro.campo.tabela.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo tabela não informado.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.tamanho.campo.tabela.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo tabela não permitido.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.campo.item.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo item não informado.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.tamanho.campo.item.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo item não permitido.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.tamanho.campo.descr.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo descr não permitido.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.tabelaitem.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tabelaitem não cadastrado.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.tabelaitem.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tabelaitem já cadastrado.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.insercao.nao.permitida.nao.existe.tabela.associado.a.tabelaitem")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Inserção não permitida: não existe Tabela associado a Tabelaitem.";
		}

		if (chave.equals("hades.hd_tabelaitem.cadastro.alteracao.nao.permitida.nao.existe.tabela.associado.a.tabelaitem")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Alteração não permitida: não existe Tabela associado a Tabelaitem.";
		}

		else {
			// Any key not matched above, including one built dynamically by the foreign-key check,
			// is returned unchanged as the message.
			return chave;
		}
	}

	/**
	 * Verifica se foi informado null
	 * @param entidade
	 * @param validaIdentity
	 */
	protected void validarNull(Hd_tabelaitem entidade,boolean validaIdentity){
		// Valida as colunas NOT NULL
		if(Validacoes.ehNullOuVazio(entidade.getTabela())) {
			// Only TABELA and ITEM are mandatory; DESCR may be absent. The validaIdentity flag
			// does not change what is checked here.
			throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.campo.tabela.nao.informado"));
		}

		// Valida as colunas NOT NULL
		if(Validacoes.ehNullOuVazio(entidade.getItem())) {
			// Checks run in order, so an entity missing both fields reports only the TABELA
			// message.
			throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.campo.item.nao.informado"));
		}

	}

	/**
	 * Valida o tamanho dos campos
	 * @param entidade
	 */
	protected void validarTamanhoCampos(Hd_tabelaitem entidade)	{
		// Valida tamanho das colunas deste bean

		if(entidade.getTabela() != null && entidade.getTabela().length() > 20)
			throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.tamanho.campo.tabela.nao.permitido"));
		// Limits are counted in Java chars. For example, an ITEM of 41 characters throws, while
		// one of exactly 40 passes. Null values skip the check, leaving null handling to
		// validarNull.
		if(entidade.getItem() != null && entidade.getItem().length() > 40)
			throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.tamanho.campo.item.nao.permitido"));
		if(entidade.getDescr() != null && entidade.getDescr().length() > 180)
			throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.tamanho.campo.descr.nao.permitido"));

	}

	/**
	 * Valida os campos previamente à operação de persistência.
	 * 
	 * @param entidadeVelha
	 * @param entidadeNova
	 * @param operacao
	 */
	@Override
	protected void validarCampos(Hd_tabelaitem entidadeVelha, Hd_tabelaitem entidadeNova, OperacaoDAO operacao){
		// For every operation, the null check runs before the length check, so a missing field is
		// reported before any size problem. Operations other than the three listed are not
		// validated.
		if (operacao == OperacaoDAO.INSERCAO) {
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);

		} else if (operacao == OperacaoDAO.REMOCAO) {
			// Removal validates only the old entity, because no new state is supplied for a
			// delete.
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);

		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// Update validates the new values first and then the old ones, so an invalid new
			// entity is reported even if the stored row is also invalid.
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}


	/**
	 * Valida se existe primaryKey
	 * @param entidadeVelha
	 * @param entidadeNova
	 * @param operacao
	 */
	@Override
	protected void validarPrimaryKey(Hd_tabelaitem entidadeVelha, Hd_tabelaitem entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			// A delete needs a non-null key that the repository confirms exists; a null key fails
			// with the same "not registered" message.
			if (entidadeVelha.getPK() == null || !this.getRepositorio().existePK(entidadeVelha.getPK(), Hd_tabelaitem.class))
				throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.tabelaitem.nao.cadastrado"));
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// For an update, the existence check runs only when the new entity carries a key; with
			// a null key, nothing is checked here.
			if (entidadeNova.getPK() != null && !this.getRepositorio().existePK(entidadeNova.getPK(), Hd_tabelaitem.class))
				throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.tabelaitem.nao.cadastrado"));
		} else if (operacao == OperacaoDAO.INSERCAO) {
			// An insert fails only when a non-null key is already stored; a null key passes this
			// check.
			if (entidadeNova.getPK() != null && this.getRepositorio().existePK(entidadeNova.getPK(), Hd_tabelaitem.class))
				throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro.tabelaitem.ja.cadastrado"));
		}

	}


	/**
	 * Valida a ForeignKey
	 * @param entidadeVelha
	 * @param entidadeNova
	 * @param operacao
	 */
	@SuppressWarnings("unused")
	protected void validarForeignKeyFkTabelaitemTabela(Hd_tabelaitem entidadeVelha, Hd_tabelaitem entidadeNova, OperacaoDAO operacao) {
		
		// Only inserts and updates can introduce a new TABELA reference, so deletes skip the
		// HD_TABELA lookup entirely.
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			// A null TABELA has no reference to check; validarNull reports the missing value
			// separately.
			if (entidadeNova.getTabela() == null)
				return;
			// On update, an unchanged code skips the query. For example, old "UF" and new "UF"
			// return here, while new "PAIS" goes on to query HD_TABELA.
			if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getTabela().equals(entidadeVelha.getTabela()))
				return;

			// The code is bound through the named parameter :tabela rather than concatenated into
			// the SQL; the query only tests whether a matching row exists.
			String query = " SELECT DISTINCT 1 FROM HD_TABELA WHERE  HD_TABELA.TABELA = :tabela ";

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("tabela", entidadeNova.getTabela());

			// The message key embeds the operation text in lower case. When that text is
			// "insercao" or "alteracao", it matches one of the two keys in getErrorMessage. Any
			// other text gets the raw key back as the message.
			if (!this.getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_tabelaitem.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.tabela.associado.a.tabelaitem"));
		}
	}

	

	/**
	 * Valida a ForeignKey
	 * @param entidadeVelha
	 * @param entidadeNova
	 * @param operacao
	 */
	@Override
	protected void validarForeignKey(Hd_tabelaitem entidadeVelha, Hd_tabelaitem entidadeNova, OperacaoDAO operacao){
		// The only foreign key is HD_TABELAITEM.TABELA to HD_TABELA.TABELA; further references
		// would be checked by adding calls here.
		validarForeignKeyFkTabelaitemTabela(entidadeVelha, entidadeNova, operacao);
	}


	/////////////////////////////////////////////////////////////////////
	// EVENT PROCEDURE ANTES DA INSERÇÃO
	/////////////////////////////////////////////////////////////////////
	@Override
	protected String executePrI(Hd_tabelaitem entidade) {
		// Returns null when the database has no such procedure, so the hook is optional per
		// installation.
		if (!this.existeEP("a_APrI_HD_TABELAITEM"))
			return null;

		// The connection belongs to the repository. Only the statement is closed by the
		// try-with-resources below; the connection is left open.
		Connection conn = this.getRepositorio().getConnection();

		String erro = "";
		// Parameter 1 carries the error text back. Parameters 2 to 4 are in/out copies of the
		// entity's fields, in the order TABELA, ITEM, DESCR.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_TABELAITEM(?,?,?,?)}")) {

			// The error slot starts as SQL NULL, so a procedure that sets nothing yields a null
			// return.
			stmt.setString(1, null);

			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getItem());
			stmt.setString(4, entidade.getDescr());

			// All four parameters are registered as outputs, so the procedure can both report an
			// error and rewrite the values about to be inserted.
			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();
			// The returned error text is the procedure's own output and may be null; the caller
			// decides what a non-null value means.
			erro = stmt.getString(1);

			// Values come back from the procedure and overwrite the entity, so the row inserted
			// afterwards carries whatever the procedure set, including null.
			entidade.setTabela(stmt.getString(2));
			entidade.setItem(stmt.getString(3));
			entidade.setDescr(stmt.getString(4));

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/////////////////////////////////////////////////////////////////////
	// EVENT PROCEDURE APÓS A INSERÇÃO
	/////////////////////////////////////////////////////////////////////
	@Override
	protected String executePoI(Hd_tabelaitem entidade) {
		// The after-insert hook passes the same three values but registers only parameter 1 as
		// output, so it can report an error but cannot change the entity.
		if (!this.existeEP("a_APoI_HD_TABELAITEM"))
			return null;

		Connection conn = this.getRepositorio().getConnection();

		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_TABELAITEM(?,?,?,?)}")) {

			stmt.setString(1, null);

			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getItem());
			stmt.setString(4, entidade.getDescr());

			// Parameters 2 to 4 are plain inputs here, so nothing is copied back after execution.
			stmt.registerOutParameter(1, Types.VARCHAR);

			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/////////////////////////////////////////////////////////////////////
	// EVENT PROCEDURE ANTES DA ALTERAÇÃO
	/////////////////////////////////////////////////////////////////////
	@Override
	protected String executePrU(Hd_tabelaitem entidadeNova, Hd_tabelaitem entidadeVelha) {
		if (!this.existeEP("a_APrU_HD_TABELAITEM"))
			return null;

		Connection conn = this.getRepositorio().getConnection();

		String erro = "";
		// Seven slots: 1 is the error output, 2 to 4 the old TABELA, ITEM and DESCR, and 5 to 7
		// the new ones.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_TABELAITEM(?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);

			// The old values are input-only; the procedure can read the previous row but cannot
			// alter entidadeVelha.
			stmt.setString(2, entidadeVelha.getTabela());
			stmt.setString(3, entidadeVelha.getItem());
			stmt.setString(4, entidadeVelha.getDescr());
			stmt.setString(5, entidadeNova.getTabela());
			stmt.setString(6, entidadeNova.getItem());
			stmt.setString(7, entidadeNova.getDescr());

			stmt.registerOutParameter(1, Types.VARCHAR);
			// Only the new-value slots are outputs, matching the copy-back into entidadeNova
			// below.
			stmt.registerOutParameter(5, Types.VARCHAR);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);

			stmt.execute();
			erro = stmt.getString(1);

			// The update proceeds with these procedure-returned values, replacing what the caller
			// supplied.
			entidadeNova.setTabela(stmt.getString(5));
			entidadeNova.setItem(stmt.getString(6));
			entidadeNova.setDescr(stmt.getString(7));

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/////////////////////////////////////////////////////////////////////
	// EVENT PROCEDURE APÓS A ALTERAÇÃO
	/////////////////////////////////////////////////////////////////////
	@Override
	protected String executePoU(Hd_tabelaitem entidadeNova, Hd_tabelaitem entidadeVelha) {
		if (!this.existeEP("a_APoU_HD_TABELAITEM"))
			return null;

		Connection conn = this.getRepositorio().getConnection();

		String erro = "";
		// Same seven-slot layout as the before-update hook. Only the error slot is read back, so
		// both entities stay as they were.
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_TABELAITEM(?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);

			stmt.setString(2, entidadeVelha.getTabela());
			stmt.setString(3, entidadeVelha.getItem());
			stmt.setString(4, entidadeVelha.getDescr());
			stmt.setString(5, entidadeNova.getTabela());
			stmt.setString(6, entidadeNova.getItem());
			stmt.setString(7, entidadeNova.getDescr());

			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}


	/////////////////////////////////////////////////////////////////////
	// EVENT PROCEDURE ANTES DA deleción
	/////////////////////////////////////////////////////////////////////
	@Override
	protected String executePrD(Hd_tabelaitem entidade) {
		if (!this.existeEP("a_APrD_HD_TABELAITEM"))
			return null;

		Connection conn = this.getRepositorio().getConnection();

		String erro = "";
		// The before-delete hook has the same in/out layout as the before-insert hook, so the
		// procedure can rewrite the entity that identifies the row to delete.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_TABELAITEM(?,?,?,?)}")) {

			stmt.setString(1, null);

			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getItem());
			stmt.setString(4, entidade.getDescr());

			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();
			erro = stmt.getString(1);

			// Overwrites the entity with the procedure's outputs; a changed TABELA or ITEM changes
			// which values later delete steps use.
			entidade.setTabela(stmt.getString(2));
			entidade.setItem(stmt.getString(3));
			entidade.setDescr(stmt.getString(4));

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/////////////////////////////////////////////////////////////////////
	// EVENT PROCEDURE APÓS A deleción
	/////////////////////////////////////////////////////////////////////
	@Override
	protected String executePoD(Hd_tabelaitem entidade) {
		if (!this.existeEP("a_APoD_HD_TABELAITEM"))
			return null;

		Connection conn = this.getRepositorio().getConnection();

		String erro = "";
		// The after-delete hook passes the deleted row's values for reference only.
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_TABELAITEM(?,?,?,?)}")) {

			stmt.setString(1, null);

			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getItem());
			stmt.setString(4, entidade.getDescr());

			// Only the error slot is an output, so this hook cannot alter the entity.
			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

}
