/*
 * Validates Hd_relatorio entities against the HD_RELATORIO table and runs optional stored
 * procedures around their database operations, by overriding hooks of ServicoDAO. The validation
 * hooks check required fields, column lengths and primary-key existence. On removal they also
 * check whether HD_PADREL, HD_PARAMETRO_RELATORIO or HD_RELATORIO_ARQUIVO still hold rows sharing
 * sis, gruporelat and relatorio. A failed check throws HadesException with text resolved by
 * getErrorMessage. The execute* hooks call a_AP*_HD_RELATORIO procedures over the repository's
 * connection, return the error text from parameter 1, and in the pre-insert, pre-update and
 * pre-delete cases copy the procedure's outputs back into the entity. When each hook runs is
 * decided by the inherited ServicoDAO code.
 */
package techne.hades.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import techne.data.DataMap;
import techne.data.OperacaoDAO;
import techne.data.ServicoDAO;
import techne.data.util.Validacoes;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.tabela.Hd_relatorio;

/**
 * Declared abstract, so it is used only through a subclass. The type argument ties every existePK
 * lookup below to Hd_relatorio.class.
 */
public abstract class ServicoRelatorioDAOBase extends ServicoDAO<Hd_relatorio> {

	/*
	 * Retorna o nome da tabela
	 */
	public String getTabela() {
		// Upper-case table name, the same suffix that every a_AP*_HD_RELATORIO procedure name
		// below ends with.
		return "HD_RELATORIO";
	}


	/**
	 * Builds a new list on every call, with one DataMap per column in table order, each holding
	 * nomeColuna, tipoColuna and tamanhoColuna. The sizes must agree with validarTamanhoCampos and
	 * with the parameter tables of the execute* methods, so a column change means editing all
	 * three places.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<DataMap>();

		DataMap sis = new DataMap();
		sis.put("nomeColuna", "SIS");
		sis.put("tipoColuna", "varchar");
		// 12 is the limit validarTamanhoCampos enforces on getSis(). A 12-character sis passes and
		// a 13-character one throws there.
		sis.put("tamanhoColuna", 12);
		listaColunas.add(sis);

		DataMap gruporelat = new DataMap();
		gruporelat.put("nomeColuna", "GRUPORELAT");
		gruporelat.put("tipoColuna", "varchar");
		gruporelat.put("tamanhoColuna", 50);
		listaColunas.add(gruporelat);

		DataMap relatorio = new DataMap();
		relatorio.put("nomeColuna", "RELATORIO");
		relatorio.put("tipoColuna", "varchar");
		relatorio.put("tamanhoColuna", 50);
		listaColunas.add(relatorio);

		DataMap descricao = new DataMap();
		descricao.put("nomeColuna", "DESCRICAO");
		descricao.put("tipoColuna", "varchar");
		descricao.put("tamanhoColuna", 200);
		listaColunas.add(descricao);

		DataMap arquivo = new DataMap();
		arquivo.put("nomeColuna", "ARQUIVO");
		arquivo.put("tipoColuna", "varchar");
		arquivo.put("tamanhoColuna", 200);
		listaColunas.add(arquivo);

		DataMap auditar = new DataMap();
		auditar.put("nomeColuna", "AUDITAR");
		// The only char column. Size 1 matches the CHAR(1) parameter registered as
		// java.sql.Types.CHAR in the pre-insert, pre-update and pre-delete calls.
		auditar.put("tipoColuna", "char");
		auditar.put("tamanhoColuna", 1);
		listaColunas.add(auditar);

		DataMap funcao = new DataMap();
		funcao.put("nomeColuna", "FUNCAO");
		funcao.put("tipoColuna", "varchar");
		funcao.put("tamanhoColuna", 50);
		listaColunas.add(funcao);

		DataMap tipo = new DataMap();
		tipo.put("nomeColuna", "TIPO");
		tipo.put("tipoColuna", "varchar");
		tipo.put("tamanhoColuna", 50);
		listaColunas.add(tipo);

		// The caller receives a freshly built list, so changes to it do not affect later calls.
		return listaColunas;
	}


	/**
	 * Resolves a message key to user text. For each known key, MensagemHades.get is consulted, and
	 * its result is used only when it differs from the key. An equal result is treated as no
	 * translation, and the built-in Portuguese default is returned instead. A null key throws
	 * NullPointerException at the first equals.
	 */
	public String getErrorMessage(String chave) {
		if (chave.equals("hades.hd_relatorio.cadastro.campo.sis.nao.informado")) {
			// Example: if MensagemHades.get returns this key unchanged, the else branch returns
			// "Campo sis não informado."; if it returns another text, that text is returned
			// instead.
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Campo sis não informado.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.sis.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo sis não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.campo.gruporelat.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Campo gruporelat não informado.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.gruporelat.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo gruporelat não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.campo.relatorio.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Campo relatorio não informado.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.relatorio.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo relatorio não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.descricao.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo descricao não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.arquivo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo arquivo não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.campo.auditar.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Campo auditar não informado.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.auditar.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo auditar não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.funcao.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo funcao não permitido.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.tamanho.campo.tipo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo tipo não permitido.";
			}
		}
		// validarPrimaryKey uses this message on removal and alteration when the key has no stored
		// row.
		if (chave.equals("hades.hd_relatorio.cadastro.relatorio.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Relatorio não cadastrado.";
			}
		}
		// validarPrimaryKey uses this message on insertion when a row with the key already exists.
		if (chave.equals("hades.hd_relatorio.cadastro.relatorio.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Relatorio já cadastrado.";
			}
		}
		// The validarReference* methods build this key and the others like it at run time from
		// operacao.toString().toLowerCase(). That segment must read remocao or alteracao to match
		// a branch; otherwise the raw key is returned.
		if (chave.equals("hades.hd_relatorio.cadastro.remocao.nao.permitida.existe.relatorio.associado.a.padrel")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Remoção não permitida: existe Relatorio associado a Padrel.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.alteracao.nao.permitida.existe.relatorio.associado.a.padrel")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: existe Relatorio associado a Padrel.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.remocao.nao.permitida.existe.relatorio.associado.a.parametrorelatorio")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Remoção não permitida: existe Relatorio associado a ParametroRelatorio.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.alteracao.nao.permitida.existe.relatorio.associado.a.parametrorelatorio")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: existe Relatorio associado a ParametroRelatorio.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.remocao.nao.permitida.existe.relatorio.associado.a.relatorioarquivo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Remoção não permitida: existe Relatorio associado a RelatorioArquivo.";
			}
		}
		if (chave.equals("hades.hd_relatorio.cadastro.alteracao.nao.permitida.existe.relatorio.associado.a.relatorioarquivo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: existe Relatorio associado a RelatorioArquivo.";
			}
		}
		// Unlisted keys come back unchanged, so a misspelled key appears verbatim as the
		// HadesException message instead of raising an error.
		return chave;
	}


	/**
	 * Valida os campos NOT NULL.
	 */

	protected void validarNull(Hd_relatorio entidade, boolean validaIdentity) {
		// Checks the required fields in the order sis, gruporelat, relatorio, auditar. It throws
		// on the first one that Validacoes.ehNullOuVazio flags, so one call reports at most one
		// missing field. Descricao, arquivo, funcao and tipo are not checked.
		if (Validacoes.ehNullOuVazio(entidade.getSis())) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.campo.sis.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getGruporelat())) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.campo.gruporelat.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getRelatorio())) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.campo.relatorio.nao.informado"));
		}
		// não é necessário validar descricao porque aceita null

		// não é necessário validar arquivo porque aceita null

		if (Validacoes.ehNullOuVazio(entidade.getAuditar())) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.campo.auditar.nao.informado"));
		}

		// não é necessário validar funcao porque aceita null

		// não é necessário validar tipo porque aceita null

	}



	/**
	 * Valida o tamanho dos campos.
	 */
	protected void validarTamanhoCampos(Hd_relatorio entidade) {
		// Rejects any non-null field longer than its column size, measured with String.length().
		// Null values pass here and are left to validarNull. Checks run in column order and stop
		// at the first failure. Example: a 50-character gruporelat passes, a 51-character one
		// throws the gruporelat size message, and an auditar of "AB" throws the auditar message.
		if (entidade.getSis() != null && entidade.getSis().length() > 12) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.sis.nao.permitido"));
		}
		if (entidade.getGruporelat() != null && entidade.getGruporelat().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.gruporelat.nao.permitido"));
		}
		if (entidade.getRelatorio() != null && entidade.getRelatorio().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.relatorio.nao.permitido"));
		}
		if (entidade.getDescricao() != null && entidade.getDescricao().length() > 200) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.descricao.nao.permitido"));
		}
		if (entidade.getArquivo() != null && entidade.getArquivo().length() > 200) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.arquivo.nao.permitido"));
		}
		if (entidade.getAuditar() != null && entidade.getAuditar().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.auditar.nao.permitido"));
		}
		if (entidade.getFuncao() != null && entidade.getFuncao().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.funcao.nao.permitido"));
		}
		if (entidade.getTipo() != null && entidade.getTipo().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.tamanho.campo.tipo.nao.permitido"));
		}
	}



	/**
	 * Valida os campos em todas as operações de banco de dados.
	 */
	@Override
	protected void validarCampos(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao) {
		// Valida todas as operações
		if (operacao == OperacaoDAO.INSERCAO) {
			// Validação dos NOT NULL
			validarNull(entidadeNova, false);

			// Valida o tamanho dos campos
			validarTamanhoCampos(entidadeNova);
		} else 
		if (operacao == OperacaoDAO.REMOCAO) {
			// Validação dos NOT NULL
			validarNull(entidadeVelha, true);

			// Valida o tamanho dos campos
			validarTamanhoCampos(entidadeVelha);
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// Validação dos NOT NULL
			validarNull(entidadeNova, true);

			// Valida o tamanho dos campos
			validarTamanhoCampos(entidadeNova);

			// Validação dos NOT NULL
			validarNull(entidadeVelha, true);

			// Valida o tamanho dos campos
			validarTamanhoCampos(entidadeVelha);
		}
	}



	/**
	 * Valida a primary key em todas as operações de banco de dados.
	 */
	@Override
	protected void validarPrimaryKey(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao) {
		// Valida todas as operações
		if (operacao == OperacaoDAO.REMOCAO) {
			// Removal needs a stored row. A null PK on the old entity and a PK that existePK
			// cannot find both throw "não cadastrado". The PK comes from entidadeVelha, the row
			// being removed.
			if (entidadeVelha.getPK() == null || !getRepositorio().existePK(entidadeVelha.getPK(), Hd_relatorio.class)) {
				throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.relatorio.nao.cadastrado"));
			}
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// On alteration, the new entity's PK is checked. A null PK skips the lookup, and a
			// non-null PK must already exist, so setting the key fields to a combination with no
			// row throws "não cadastrado".
			if (entidadeNova.getPK() != null && !getRepositorio().existePK(entidadeNova.getPK(), Hd_relatorio.class)) {
				throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.relatorio.nao.cadastrado"));
			}
		} else if (operacao == OperacaoDAO.INSERCAO) {
			// Insertion is the reverse: a non-null PK that already exists throws "já cadastrado",
			// and a null PK passes without a lookup.
			if (entidadeNova.getPK() != null && getRepositorio().existePK(entidadeNova.getPK(), Hd_relatorio.class)) {
				throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro.relatorio.ja.cadastrado"));
			}
		}
	}



	/**
	 * Validações da FK padrel_relatorio_fk. 
	 */
	protected void validarReferenceFkPadrelRelatorio(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao) {
		// Verifica se há Padrel associado ao Relatorio.
		// A referência está nos campos sis, gruporelat e relatorio
		if (operacao == OperacaoDAO.REMOCAO) {
			// Existence probe: SELECT DISTINCT 1 yields a row when any HD_PADREL row shares the
			// old entity's three-part key sis, gruporelat, relatorio. Only removal runs the query;
			// other operations return without touching the database.
			String query =
				" SELECT DISTINCT 1 FROM HD_PADREL" +
				" WHERE  HD_PADREL.RELATORIO = :relatorio " +
				" AND  HD_PADREL.SIS = :sis " +
				" AND  HD_PADREL.GRUPORELAT = :gruporelat ";

			// Each :name placeholder in the query has a matching key here, filled from the entity
			// as it was before the operation. Renaming a placeholder means renaming its key too.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("relatorio", entidadeVelha.getRelatorio());
			params.put("sis", entidadeVelha.getSis());
			params.put("gruporelat", entidadeVelha.getGruporelat());

			// A match aborts the removal. The built key reads remocao only if
			// OperacaoDAO.REMOCAO's toString lowercases to that, and then it resolves to the
			// padrel removal message in getErrorMessage.
			if (getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.relatorio.associado.a.padrel"));
			}
		} 
	}


	/**
	 * Validações da FK parametrorelatorio_relatorio_fk. 
	 */
	protected void validarReferenceFkParametrorelatorioRelatorio(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao) {
		// Verifica se há ParametroRelatorio associado ao Relatorio.
		// A referência está nos campos relatorio, gruporelat e sis
		if (operacao == OperacaoDAO.REMOCAO) {
			// Same probe against HD_PARAMETRO_RELATORIO. The key columns are listed in a different
			// order, which does not change which rows match.
			String query =
				" SELECT DISTINCT 1 FROM HD_PARAMETRO_RELATORIO" +
				" WHERE  HD_PARAMETRO_RELATORIO.RELATORIO = :relatorio " +
				" AND  HD_PARAMETRO_RELATORIO.GRUPORELAT = :gruporelat " +
				" AND  HD_PARAMETRO_RELATORIO.SIS = :sis ";

			// Same three old-entity values as the padrel check, bound by name, so the order of the
			// puts does not matter.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("relatorio", entidadeVelha.getRelatorio());
			params.put("gruporelat", entidadeVelha.getGruporelat());
			params.put("sis", entidadeVelha.getSis());

			// On a match, the key resolves to the parametrorelatorio removal message under the
			// same lowercasing rule as the padrel check.
			if (getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.relatorio.associado.a.parametrorelatorio"));
			}
		} 
	}


	/**
	 * Validações da FK relatorioarquivo_fk_1. 
	 */
	protected void validarReferenceRelatorioArquivoFk1(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao) {
		// Verifica se há RelatorioArquivo associado ao Relatorio.
		// A referência está nos campos relatorio, gruporelat e sis
		if (operacao == OperacaoDAO.REMOCAO) {
			// Third probe, against HD_RELATORIO_ARQUIVO. validarReferencias runs the checks in the
			// order padrel, parametrorelatorio, relatorioarquivo, so a row referenced from several
			// tables reports only the first match.
			String query =
				" SELECT DISTINCT 1 FROM HD_RELATORIO_ARQUIVO" +
				" WHERE  HD_RELATORIO_ARQUIVO.RELATORIO = :relatorio " +
				" AND  HD_RELATORIO_ARQUIVO.GRUPORELAT = :gruporelat " +
				" AND  HD_RELATORIO_ARQUIVO.SIS = :sis ";

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("relatorio", entidadeVelha.getRelatorio());
			params.put("gruporelat", entidadeVelha.getGruporelat());
			params.put("sis", entidadeVelha.getSis());

			// On a match, the key resolves to the relatorioarquivo removal message.
			if (getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_relatorio.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.relatorio.associado.a.relatorioarquivo"));
			}
		} 
	}


	/**
	 * Validar referências.
	 */
	@Override
	protected void validarReferencias(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao) {
		// FK padrel_relatorio_fk
		validarReferenceFkPadrelRelatorio(entidadeVelha,entidadeNova,operacao);
		// FK parametrorelatorio_relatorio_fk
		validarReferenceFkParametrorelatorioRelatorio(entidadeVelha,entidadeNova,operacao);
		// FK relatorioarquivo_fk_1
		validarReferenceRelatorioArquivoFk1(entidadeVelha,entidadeNova,operacao);
	}




	/**
	 * Execução da Event Procedure PrI (Pre-insert)
	 */
	@Override
	protected String executePrI(Hd_relatorio entidade) {
		// When existeEP reports the procedure absent, the method returns null without touching the
		// database. That is the same value a procedure returns when it leaves parameter 1 null.
		if (!existeEP("a_APrI_HD_RELATORIO")) { 
			return null; 
		}
		// The connection is obtained from the repository and is not closed here. The
		// try-with-resources closes only the CallableStatement.
		Connection conn = getRepositorio().getConnection();

		// This initial value is never returned: the try block either returns the procedure's
		// parameter 1 or throws.
		String erro = "";
		// Nine positional parameters, ordered as in the table below. The JDBC {call ...} escape
		// lets the driver produce its own call syntax.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_RELATORIO(?,?,?,?,?,?,?,?,?)}")) {

			/* set dos parâmetros IN 
			 *   +---+--------------+------------+-----------+
			 *   |POS|   Atributo   |   Tipo     | Tamanho   |
			 *   +---+--------------+------------+-----------+
			 *   | 1 | erro         | STRING     |           |
			 *   + 2 | sis          | STRING(12) | 12        |
			 *   + 3 | gruporelat   | STRING(50) | 50        |
			 *   + 4 | relatorio    | STRING(50) | 50        |
			 *   + 5 | descricao    | STRING(200)| 200       |
			 *   + 6 | arquivo      | STRING(200)| 200       |
			 *   + 7 | auditar      | CHAR(1)    | 1         |
			 *   + 8 | funcao       | STRING(50) | 50        |
			 *   + 9 | tipo         | STRING(50) | 50        |
			 *   +---+--------------+------------+-----------+
			 */	
			stmt.setString ( 1, null);
			// Parameter 1 is set to null just above and later registered as OUT, so the procedure
			// receives it as INOUT. Positions 2 to 9 carry the entity's fields in column order.
			stmt.setString ( 2, entidade.getSis());
			stmt.setString ( 3, entidade.getGruporelat());
			stmt.setString ( 4, entidade.getRelatorio());
			stmt.setString ( 5, entidade.getDescricao());
			stmt.setString ( 6, entidade.getArquivo());
			stmt.setString ( 7, entidade.getAuditar());
			stmt.setString ( 8, entidade.getFuncao());
			stmt.setString ( 9, entidade.getTipo());

			// parâmetros de saida 
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			// Registering 2 to 9 as OUT after setting them makes each INOUT, so the procedure sees
			// the current values and may return replacements. Position 7 uses CHAR to match
			// auditar's CHAR(1).
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.CHAR);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);

			// Runs the procedure on the repository's connection, inside whatever transaction that
			// connection is in.
			stmt.execute();

			// OUT do procedure
			erro = stmt.getString(1); //pega o retorno do erro se houver
			// Every field is overwritten with the procedure's output, so a pre-insert procedure
			// can rewrite values before the row is written. An output returned as null clears the
			// matching field.
			entidade.setSis(stmt.getString(2));
			entidade.setGruporelat(stmt.getString(3));
			entidade.setRelatorio(stmt.getString(4));
			entidade.setDescricao(stmt.getString(5));
			entidade.setArquivo(stmt.getString(6));
			entidade.setAuditar(stmt.getString(7));
			entidade.setFuncao(stmt.getString(8));
			entidade.setTipo(stmt.getString(9));

			// Parameter 1 is returned unchanged, null included. This method does not raise it, so
			// acting on the text is up to the caller.
			return erro;
		} catch (SQLException e) {
			// Any SQLException becomes a TechneApplicationException carrying its message, whether
			// or not getErrorCode() exceeds 50000.
			if (e.getErrorCode() > 50000) {
				throw new techne.TechneApplicationException(e.getMessage());
			} else {
				throw new techne.TechneApplicationException(e.getMessage());
			}
		}
	}


	/**
	 * Execução da Event Procedure PoI (Post-insert)
	 */
	@Override
	protected String executePoI(Hd_relatorio entidade) {
		// Post-insert procedure, called only when existeEP finds it; otherwise the method returns
		// null.
		if (!existeEP("a_APoI_HD_RELATORIO")) { 
			return null; 
		}
		Connection conn = getRepositorio().getConnection();

		String erro = "";
		// Same nine-parameter layout as pre-insert.
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_RELATORIO(?,?,?,?,?,?,?,?,?)}")) {

			/* set dos parâmetros IN 
			 *   +---+--------------+------------+-----------+
			 *   |POS|   Atributo   |   Tipo     | Tamanho   |
			 *   +---+--------------+------------+-----------+
			 *   | 1 | erro         | STRING     |           |
			 *   + 2 | sis          | STRING(12) | 12        |
			 *   + 3 | gruporelat   | STRING(50) | 50        |
			 *   + 4 | relatorio    | STRING(50) | 50        |
			 *   + 5 | descricao    | STRING(200)| 200       |
			 *   + 6 | arquivo      | STRING(200)| 200       |
			 *   + 7 | auditar      | CHAR(1)    | 1         |
			 *   + 8 | funcao       | STRING(50) | 50        |
			 *   + 9 | tipo         | STRING(50) | 50        |
			 *   +---+--------------+------------+-----------+
			 */
			stmt.setString ( 1, null);
			// The entity's fields are passed as plain IN values.
			stmt.setString ( 2, entidade.getSis());
			stmt.setString ( 3, entidade.getGruporelat());
			stmt.setString ( 4, entidade.getRelatorio());
			stmt.setString ( 5, entidade.getDescricao());
			stmt.setString ( 6, entidade.getArquivo());
			stmt.setString ( 7, entidade.getAuditar());
			stmt.setString ( 8, entidade.getFuncao());
			stmt.setString ( 9, entidade.getTipo());

			// parâmetros de saida 
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);

			// Only parameter 1 is registered as OUT, so changes the procedure makes to positions 2
			// to 9 never reach the entity.
			stmt.execute();

			// OUT do procedure
			erro = stmt.getString(1); //pega o retorno do erro se houver

			// Returns the procedure's error text unchanged, null included.
			return erro;
		} catch (SQLException e) {
			// Rethrown as TechneApplicationException with the SQL message, as in pre-insert.
			if (e.getErrorCode() > 50000) {
				throw new techne.TechneApplicationException(e.getMessage());
			} else {
				throw new techne.TechneApplicationException(e.getMessage());
			}
		}
	}


	/**
	 * Execução da Event Procedure PrU (Pre-update)
	 */
	@Override
	protected String executePrU(Hd_relatorio entidadeNova, Hd_relatorio entidadeVelha) {
		// Pre-update procedure, skipped with a null result when existeEP does not find it.
		if (!existeEP("a_APrU_HD_RELATORIO")) { 
			return null; 
		}
		Connection conn = getRepositorio().getConnection();

		String erro = "";
		// Seventeen parameters: position 1 is the error text, 2 to 9 the old entity and 10 to 17
		// the new one, each in column order.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {

			/* set dos parâmetros IN 
			 *   +---+--------------+------------+-----------+
			 *   |POS|   Atributo   |   Tipo     | Tamanho   |
			 *   +---+--------------+------------+-----------+
			 *   | 1 | erro         | STRING     |           |
			 *   + 2 | sis          | STRING(12) | 12        |
			 *   + 3 | gruporelat   | STRING(50) | 50        |
			 *   + 4 | relatorio    | STRING(50) | 50        |
			 *   + 5 | descricao    | STRING(200)| 200       |
			 *   + 6 | arquivo      | STRING(200)| 200       |
			 *   + 7 | auditar      | CHAR(1)    | 1         |
			 *   + 8 | funcao       | STRING(50) | 50        |
			 *   + 9 | tipo         | STRING(50) | 50        |
			 *   +10 | sis          | STRING(12) | 12        |
			 *   +11 | gruporelat   | STRING(50) | 50        |
			 *   +12 | relatorio    | STRING(50) | 50        |
			 *   +13 | descricao    | STRING(200)| 200       |
			 *   +14 | arquivo      | STRING(200)| 200       |
			 *   +15 | auditar      | CHAR(1)    | 1         |
			 *   +16 | funcao       | STRING(50) | 50        |
			 *   +17 | tipo         | STRING(50) | 50        |
			 *   +---+--------------+------------+-----------+
			 */
			stmt.setString ( 1, null );
			// Old values are IN only and never read back, so the procedure cannot change
			// entidadeVelha.
			stmt.setString ( 2, entidadeVelha.getSis());
			stmt.setString ( 3, entidadeVelha.getGruporelat());
			stmt.setString ( 4, entidadeVelha.getRelatorio());
			stmt.setString ( 5, entidadeVelha.getDescricao());
			stmt.setString ( 6, entidadeVelha.getArquivo());
			stmt.setString ( 7, entidadeVelha.getAuditar());
			stmt.setString ( 8, entidadeVelha.getFuncao());
			stmt.setString ( 9, entidadeVelha.getTipo());
			// New values go in at 10 to 17 and are registered as OUT below, making them INOUT.
			stmt.setString (10, entidadeNova.getSis());
			stmt.setString (11, entidadeNova.getGruporelat());
			stmt.setString (12, entidadeNova.getRelatorio());
			stmt.setString (13, entidadeNova.getDescricao());
			stmt.setString (14, entidadeNova.getArquivo());
			stmt.setString (15, entidadeNova.getAuditar());
			stmt.setString (16, entidadeNova.getFuncao());
			stmt.setString (17, entidadeNova.getTipo());

			// parâmetros de saida 
			stmt.registerOutParameter( 1, java.sql.Types.VARCHAR);
			// Besides position 1, only 10 to 17 are OUT, mirroring the pre-insert write-back for
			// the new entity alone. Position 15 is CHAR for auditar.
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(13, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(14, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(15, java.sql.Types.CHAR);
			stmt.registerOutParameter(16, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(17, java.sql.Types.VARCHAR);

			// A single execution both reads the old and new values and returns the adjusted new
			// ones.
			stmt.execute();

			// OUT do procedure
			erro = stmt.getString(1); //pega o retorno do erro se houver
			// Example: if the procedure returns "X" at position 15, entidadeNova.getAuditar() is
			// "X" after this call, while entidadeVelha keeps its previous auditar.
			entidadeNova.setSis(stmt.getString(10));
			entidadeNova.setGruporelat(stmt.getString(11));
			entidadeNova.setRelatorio(stmt.getString(12));
			entidadeNova.setDescricao(stmt.getString(13));
			entidadeNova.setArquivo(stmt.getString(14));
			entidadeNova.setAuditar(stmt.getString(15));
			entidadeNova.setFuncao(stmt.getString(16));
			entidadeNova.setTipo(stmt.getString(17));

			// Returns parameter 1 without interpreting it.
			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new techne.TechneApplicationException(e.getMessage());
			} else {
				throw new techne.TechneApplicationException(e.getMessage());
			}
		}
	}


	/**
	 * Execução da Event Procedure PoU (Post-update)
	 */
	@Override
	protected String executePoU(Hd_relatorio entidadeNova, Hd_relatorio entidadeVelha) {
		// Post-update procedure, skipped with a null result when existeEP does not find it.
		if (!existeEP("a_APoU_HD_RELATORIO")) { 
			return null; 
		}
		Connection conn = getRepositorio().getConnection();


		String erro = "";
		// Same seventeen-parameter layout as pre-update: old values at 2 to 9, new values at 10 to
		// 17.
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {

			/* set dos parâmetros IN 
			 *   +---+--------------+------------+-----------+
			 *   |POS|   Atributo   |   Tipo     | Tamanho   |
			 *   +---+--------------+------------+-----------+
			 *   | 1 | erro         | STRING     |           |
			 *   + 2 | sis          | STRING(12) | 12        |
			 *   + 3 | gruporelat   | STRING(50) | 50        |
			 *   + 4 | relatorio    | STRING(50) | 50        |
			 *   + 5 | descricao    | STRING(200)| 200       |
			 *   + 6 | arquivo      | STRING(200)| 200       |
			 *   + 7 | auditar      | CHAR(1)    | 1         |
			 *   + 8 | funcao       | STRING(50) | 50        |
			 *   + 9 | tipo         | STRING(50) | 50        |
			 *   +10 | sis          | STRING(12) | 12        |
			 *   +11 | gruporelat   | STRING(50) | 50        |
			 *   +12 | relatorio    | STRING(50) | 50        |
			 *   +13 | descricao    | STRING(200)| 200       |
			 *   +14 | arquivo      | STRING(200)| 200       |
			 *   +15 | auditar      | CHAR(1)    | 1         |
			 *   +16 | funcao       | STRING(50) | 50        |
			 *   +17 | tipo         | STRING(50) | 50        |
			 *   +---+--------------+------------+-----------+
			 */
			stmt.setString ( 1, null );
			// Old entity values, IN only.
			stmt.setString ( 2, entidadeVelha.getSis());
			stmt.setString ( 3, entidadeVelha.getGruporelat());
			stmt.setString ( 4, entidadeVelha.getRelatorio());
			stmt.setString ( 5, entidadeVelha.getDescricao());
			stmt.setString ( 6, entidadeVelha.getArquivo());
			stmt.setString ( 7, entidadeVelha.getAuditar());
			stmt.setString ( 8, entidadeVelha.getFuncao());
			stmt.setString ( 9, entidadeVelha.getTipo());
			// New entity values, also IN only here, since no position other than 1 is registered
			// as OUT below.
			stmt.setString (10, entidadeNova.getSis());
			stmt.setString (11, entidadeNova.getGruporelat());
			stmt.setString (12, entidadeNova.getRelatorio());
			stmt.setString (13, entidadeNova.getDescricao());
			stmt.setString (14, entidadeNova.getArquivo());
			stmt.setString (15, entidadeNova.getAuditar());
			stmt.setString (16, entidadeNova.getFuncao());
			stmt.setString (17, entidadeNova.getTipo());

			// parâmetros de saida 
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);

			// Runs after the update path has chosen to call it. Neither entity is modified by this
			// method.
			stmt.execute();

			// OUT do procedure
			erro = stmt.getString(1); //pega o retorno do erro se houver

			// Only the error text from parameter 1 comes back.
			return erro;
		} catch (SQLException e) {
			// Rethrown as TechneApplicationException with the SQL message, regardless of the error
			// code.
			if (e.getErrorCode() > 50000) {
				throw new techne.TechneApplicationException(e.getMessage());
			} else {
				throw new techne.TechneApplicationException(e.getMessage());
			}
		}
	}


	/**
	 * Execução da Event Procedure PrD (Pre-delete)
	 */
	@Override
	protected String executePrD(Hd_relatorio entidade) {
		// Pre-delete procedure, skipped with a null result when existeEP does not find it.
		if (!existeEP("a_APrD_HD_RELATORIO")) { 
			return null; 
		}
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		// Nine parameters, laid out like pre-insert.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_RELATORIO(?,?,?,?,?,?,?,?,?)}")) {

			/* set dos parâmetros IN 
			 *   +---+--------------+------------+-----------+
			 *   |POS|   Atributo   |   Tipo     | Tamanho   |
			 *   +---+--------------+------------+-----------+
			 *   | 1 | erro         | STRING     |           |
			 *   + 2 | sis          | STRING(12) | 12        |
			 *   + 3 | gruporelat   | STRING(50) | 50        |
			 *   + 4 | relatorio    | STRING(50) | 50        |
			 *   + 5 | descricao    | STRING(200)| 200       |
			 *   + 6 | arquivo      | STRING(200)| 200       |
			 *   + 7 | auditar      | CHAR(1)    | 1         |
			 *   + 8 | funcao       | STRING(50) | 50        |
			 *   + 9 | tipo         | STRING(50) | 50        |
			 *   +---+--------------+------------+-----------+
			 */
			stmt.setString ( 1, null);
			// The row being removed is passed in column order at positions 2 to 9.
			stmt.setString ( 2, entidade.getSis());
			stmt.setString ( 3, entidade.getGruporelat());
			stmt.setString ( 4, entidade.getRelatorio());
			stmt.setString ( 5, entidade.getDescricao());
			stmt.setString ( 6, entidade.getArquivo());
			stmt.setString ( 7, entidade.getAuditar());
			stmt.setString ( 8, entidade.getFuncao());
			stmt.setString ( 9, entidade.getTipo());

			// parâmetros de saida 
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			// Positions 2 to 9 become INOUT, so the procedure can return adjusted values for the
			// entity being removed. Position 7 is CHAR.
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.CHAR);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);

			// A single execution both receives the entity and returns its outputs.
			stmt.execute();

			// OUT do procedure
			erro = stmt.getString(1); //pega o retorno do erro se houver
			// As in pre-insert, each field of the entity is replaced by the procedure's output, a
			// null output included.
			entidade.setSis(stmt.getString(2));
			entidade.setGruporelat(stmt.getString(3));
			entidade.setRelatorio(stmt.getString(4));
			entidade.setDescricao(stmt.getString(5));
			entidade.setArquivo(stmt.getString(6));
			entidade.setAuditar(stmt.getString(7));
			entidade.setFuncao(stmt.getString(8));
			entidade.setTipo(stmt.getString(9));

			// Returns parameter 1 unchanged.
			return erro;
		} catch (SQLException e) {
			// Rethrown as TechneApplicationException with the SQL message, regardless of the error
			// code.
			if (e.getErrorCode() > 50000) {
				throw new techne.TechneApplicationException(e.getMessage());
			} else {
				throw new techne.TechneApplicationException(e.getMessage());
			}
		}
	}


	/**
	 * Execução da Event Procedure PoD (Post-delete)
	 */
	@Override
	protected String executePoD(Hd_relatorio entidade) {
		// Post-delete procedure, skipped with a null result when existeEP does not find it.
		if (!existeEP("a_APoD_HD_RELATORIO")) { 
			return null; 
		}
		Connection conn = getRepositorio().getConnection();

		String erro = "";
		// Same nine-parameter layout as pre-delete.
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_RELATORIO(?,?,?,?,?,?,?,?,?)}")) {

			/* set dos parâmetros IN 
			 *   +---+--------------+------------+-----------+
			 *   |POS|   Atributo   |   Tipo     | Tamanho   |
			 *   +---+--------------+------------+-----------+
			 *   | 1 | erro         | STRING     |           |
			 *   + 2 | sis          | STRING(12) | 12        |
			 *   + 3 | gruporelat   | STRING(50) | 50        |
			 *   + 4 | relatorio    | STRING(50) | 50        |
			 *   + 5 | descricao    | STRING(200)| 200       |
			 *   + 6 | arquivo      | STRING(200)| 200       |
			 *   + 7 | auditar      | CHAR(1)    | 1         |
			 *   + 8 | funcao       | STRING(50) | 50        |
			 *   + 9 | tipo         | STRING(50) | 50        |
			 *   +---+--------------+------------+-----------+
			 */
			stmt.setString ( 1, null);
			// All entity fields are IN only here.
			stmt.setString ( 2, entidade.getSis());
			stmt.setString ( 3, entidade.getGruporelat());
			stmt.setString ( 4, entidade.getRelatorio());
			stmt.setString ( 5, entidade.getDescricao());
			stmt.setString ( 6, entidade.getArquivo());
			stmt.setString ( 7, entidade.getAuditar());
			stmt.setString ( 8, entidade.getFuncao());
			stmt.setString ( 9, entidade.getTipo());

			// parâmetros de saida 
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);

			// Only parameter 1 is read afterwards, so the entity is left untouched.
			stmt.execute();

			// OUT do procedure
			erro = stmt.getString(1); //pega o retorno do erro se houver

			// Returns the procedure's error text unchanged, null included.
			return erro;
		} catch (SQLException e) {
			// Rethrown as TechneApplicationException with the SQL message, as in the other
			// procedure calls.
			if (e.getErrorCode() > 50000) {
				throw new techne.TechneApplicationException(e.getMessage());
			} else {
				throw new techne.TechneApplicationException(e.getMessage());
			}
		}
	}

}
