/*
 * Provides the shared data-access rules for report-parameter rows stored in
 * HD_PARAMETRO_RELATORIO. It describes the table's fourteen columns and builds error texts,
 * preferring MensagemHades and falling back to built-in Portuguese text. It validates an entity in
 * four steps: required fields, field sizes, key existence, and the parent row in HD_RELATORIO. Six
 * methods call optional stored procedures named a_AP*_HD_PARAMETRO_RELATORIO around insert, update
 * and delete. The pre-procedures can rewrite the entity's fields; the post-procedures only return
 * a message. No method in this class calls the procedure methods, so their order relative to the
 * validations is set by the caller.
 */
package techne.hades.dao;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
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
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;

/**
 * Rotinas Servi&ccedil;o DAO Base de <code>Hd_parametro_relatorio</code>.
 * 
 */
public abstract class ServicoParametroRelatorioDAOBase extends ServicoDAO<Hd_parametro_relatorio> {

	/**
	 * Returns the table name in upper case. The procedure names in the execute methods are written
	 * out literally, so changing this string does not rename them.
	 */
	public String getTabela() {
		return "HD_PARAMETRO_RELATORIO";
	}

	/**
	 * Builds a new list on every call, with fourteen column descriptions in table order. The sizes
	 * here are the same limits validarTamanhoCampos enforces. The order is the order of slots 2 to
	 * 15 in the procedure calls, so adding or moving a column means changing all three places
	 * together.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<DataMap>();
		
		// Each column is one DataMap with three keys: nomeColuna, tipoColuna and tamanhoColuna.
		// The size is stored as an Integer through autoboxing.
		DataMap sis = new DataMap();
		sis.put("nomeColuna", "SIS");
		sis.put("tipoColuna", "varchar");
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
									
		DataMap parametro = new DataMap();
		parametro.put("nomeColuna", "PARAMETRO");
		parametro.put("tipoColuna", "varchar");
		parametro.put("tamanhoColuna", 50);
		listaColunas.add(parametro);
									
		// For numeric columns the size is a digit count. ORDEM and TIPO allow 2, which
		// validarTamanhoCampos checks against the length of the value's decimal text.
		DataMap ordem = new DataMap();
		ordem.put("nomeColuna", "ORDEM");
		ordem.put("tipoColuna", "numeric");
		ordem.put("tamanhoColuna", 2);
		listaColunas.add(ordem);
									
		DataMap tipo = new DataMap();
		tipo.put("nomeColuna", "TIPO");
		tipo.put("tipoColuna", "numeric");
		tipo.put("tamanhoColuna", 2);
		listaColunas.add(tipo);
									
		DataMap descricao = new DataMap();
		descricao.put("nomeColuna", "DESCRICAO");
		descricao.put("tipoColuna", "varchar");
		descricao.put("tamanhoColuna", 200);
		listaColunas.add(descricao);
									
		// The char columns of size 1 are OBRIGATORIO and MULTIPLOS_VALORES. This file checks only
		// their length, never which characters they hold.
		DataMap obrigatorio = new DataMap();
		obrigatorio.put("nomeColuna", "OBRIGATORIO");
		obrigatorio.put("tipoColuna", "char");
		obrigatorio.put("tamanhoColuna", 1);
		listaColunas.add(obrigatorio);
									
		DataMap valor = new DataMap();
		valor.put("nomeColuna", "VALOR");
		valor.put("tipoColuna", "varchar");
		valor.put("tamanhoColuna", 200);
		listaColunas.add(valor);
									
		DataMap sql_texto = new DataMap();
		sql_texto.put("nomeColuna", "SQL_TEXTO");
		sql_texto.put("tipoColuna", "varchar");
		sql_texto.put("tamanhoColuna", 200);
		listaColunas.add(sql_texto);
									
		DataMap col_valor = new DataMap();
		col_valor.put("nomeColuna", "COL_VALOR");
		col_valor.put("tipoColuna", "varchar");
		col_valor.put("tamanhoColuna", 50);
		listaColunas.add(col_valor);
									
		DataMap col_descr = new DataMap();
		col_descr.put("nomeColuna", "COL_DESCR");
		col_descr.put("tipoColuna", "varchar");
		col_descr.put("tamanhoColuna", 50);
		listaColunas.add(col_descr);
									
		DataMap nomes_colunas = new DataMap();
		nomes_colunas.put("nomeColuna", "NOMES_COLUNAS");
		nomes_colunas.put("tipoColuna", "varchar");
		nomes_colunas.put("tamanhoColuna", 100);
		listaColunas.add(nomes_colunas);
									
		DataMap multiplos_valores = new DataMap();
		multiplos_valores.put("nomeColuna", "MULTIPLOS_VALORES");
		multiplos_valores.put("tipoColuna", "char");
		multiplos_valores.put("tamanhoColuna", 1);
		listaColunas.add(multiplos_valores);
									
		// The caller owns the returned list; changing it does not affect later calls.
		return listaColunas;
	}

	/**
	 * Maps a message key to display text through a chain of exact string comparisons. For a known
	 * key, a configured MensagemHades text wins; otherwise the built-in sentence is used. An
	 * unknown key comes back unchanged, so the caller still gets something to show.
	 */
	public String getErrorMessage(String chave) {
		// chave must not be null, because chave.equals runs before any lookup and would throw.
		if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.sis.nao.informado")) {
			// A lookup result equal to the key itself is treated as "no translation" and falls
			// through to the fallback sentence. Any other result is returned. On a hit,
			// MensagemHades.get is called twice, once to test and once to return.
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo sis não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.sis.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo sis não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.gruporelat.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo gruporelat não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.gruporelat.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo gruporelat não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.relatorio.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo relatorio não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.relatorio.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo relatorio não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.parametro.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo parametro não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.parametro.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo parametro não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.ordem.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo ordem não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.ordem.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo ordem não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.tipo.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo tipo não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.tipo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo tipo não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.descricao.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo descricao não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.campo.obrigatorio.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo obrigatorio não informado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.obrigatorio.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo obrigatorio não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.valor.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo valor não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.sql_texto.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo sql_texto não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.col_valor.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo col_valor não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.col_descr.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo col_descr não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.nomes_colunas.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo nomes_colunas não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.tamanho.campo.multiplos_valores.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo multiplos_valores não permitido.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.parametrorelatorio.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "ParametroRelatorio não cadastrado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.parametrorelatorio.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "ParametroRelatorio já cadastrado.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.insercao.nao.permitida.nao.existe.relatorio.associado.a.parametrorelatorio")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Inserção não permitida: não existe Relatorio associado a ParametroRelatorio.";
		} else if (chave.equals("hades.hd_parametro_relatorio.cadastro.alteracao.nao.permitida.nao.existe.relatorio.associado.a.parametrorelatorio")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Alteração não permitida: não existe Relatorio associado a ParametroRelatorio.";
		} else
			return chave;
	}

	/**
	 * Checks the seven required fields in a fixed order and throws HadesException at the first one
	 * that ehNullOuVazio flags. For example, if both SIS and ORDEM are empty, only the SIS message
	 * is reported.
	 */
	protected void validarNull(Hd_parametro_relatorio entidade, boolean validaIdentity) {
		if (Validacoes.ehNullOuVazio(entidade.getSis())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.sis.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getGruporelat())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.gruporelat.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getRelatorio())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.relatorio.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getParametro())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.parametro.nao.informado"));
		}
		// ORDEM and TIPO are numeric, so the same helper is given a number here instead of a
		// string.
		if (Validacoes.ehNullOuVazio(entidade.getOrdem())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.ordem.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getTipo())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.tipo.nao.informado"));
		}
		// OBRIGATORIO is the last required field. DESCRICAO and the columns from VALOR onward may
		// be null.
		if (Validacoes.ehNullOuVazio(entidade.getObrigatorio())) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.campo.obrigatorio.nao.informado"));
		}
	}

	/**
	 * Compares each non-null field's length with its column size and throws at the first field
	 * that is too long. Null fields are skipped here, so required values must come from
	 * validarNull. Example: a SIS of 12 characters passes and one of 13 fails.
	 */
	protected void validarTamanhoCampos(Hd_parametro_relatorio entidade) {
		if (null != entidade.getSis() && entidade.getSis().length() > 12) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.sis.nao.permitido"));
		}
		if (null != entidade.getGruporelat() && entidade.getGruporelat().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.gruporelat.nao.permitido"));
		}
		if (null != entidade.getRelatorio() && entidade.getRelatorio().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.relatorio.nao.permitido"));
		}
		if (null != entidade.getParametro() && entidade.getParametro().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.parametro.nao.permitido"));
		}
		// ORDEM is measured by its decimal text, and a minus sign counts. So 99 passes, 100 fails,
		// -5 passes and -10 fails.
		if (null != entidade.getOrdem() && entidade.getOrdem().toString().length() > 2) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.ordem.nao.permitido"));
		}
		// TIPO follows the same rule as ORDEM, a limit of two characters of decimal text including
		// any sign.
		if (null != entidade.getTipo() && entidade.getTipo().toString().length() > 2) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.tipo.nao.permitido"));
		}
		if (null != entidade.getDescricao() && entidade.getDescricao().length() > 200) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.descricao.nao.permitido"));
		}
		// OBRIGATORIO and MULTIPLOS_VALORES may hold at most one character. A string of two or
		// more characters is rejected.
		if (null != entidade.getObrigatorio() && entidade.getObrigatorio().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.obrigatorio.nao.permitido"));
		}
		if (null != entidade.getValor() && entidade.getValor().length() > 200) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.valor.nao.permitido"));
		}
		if (null != entidade.getSql_texto() && entidade.getSql_texto().length() > 200) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.sql_texto.nao.permitido"));
		}
		if (null != entidade.getCol_valor() && entidade.getCol_valor().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.col_valor.nao.permitido"));
		}
		if (null != entidade.getCol_descr() && entidade.getCol_descr().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.col_descr.nao.permitido"));
		}
		if (null != entidade.getNomes_colunas() && entidade.getNomes_colunas().length() > 100) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.nomes_colunas.nao.permitido"));
		}
		if (null != entidade.getMultiplos_valores() && entidade.getMultiplos_valores().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.tamanho.campo.multiplos_valores.nao.permitido"));
		}
	}

	/**
	 * Chooses which entity to check for the operation. Insertion checks only the new entity,
	 * removal only the old one, and alteration both. Any other operation value passes with no
	 * check.
	 */
	protected void validarCampos(Hd_parametro_relatorio entidadeVelha, Hd_parametro_relatorio entidadeNova,
			OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.INSERCAO) {
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);
		} else if (operacao == OperacaoDAO.REMOCAO) {
			// Removal applies the insertion rules to the row being removed, so a stored row with
			// an empty required field cannot be removed through this path.
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// For alteration the new values are checked before the old ones, so when both are
			// faulty the reported error concerns the new values.
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}

	/**
	 * Checks the primary key against the repository for the given operation. Removal and
	 * alteration need the key to exist; insertion needs it to be new.
	 */
	protected void validarPrimaryKey(Hd_parametro_relatorio entidadeVelha, Hd_parametro_relatorio entidadeNova,
			OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			// For removal a null key fails the same way as a key the repository does not find.
			if (entidadeVelha.getPK() == null
					|| !getRepositorio()
							.existePK(entidadeVelha.getPK(), Hd_parametro_relatorio.class)) {
				throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.parametrorelatorio.nao.cadastrado"));
			}
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// For alteration the new key is checked, so changing key fields to a combination that
			// is not stored is rejected. A null new key passes this test.
			if (entidadeNova.getPK() != null && !getRepositorio()
					.existePK(entidadeNova.getPK(), Hd_parametro_relatorio.class)) {
				throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.parametrorelatorio.nao.cadastrado"));
			}
		} else if (operacao == OperacaoDAO.INSERCAO) {
			// Insertion fails only when a non-null key already exists. A null key passes here and
			// is left to later steps.
			if (entidadeNova.getPK() != null && getRepositorio()
					.existePK(entidadeNova.getPK(), Hd_parametro_relatorio.class)) {
				throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro.parametrorelatorio.ja.cadastrado"));
			}
		}
	}

	/**
	 * Ensures that the report named by RELATORIO, SIS and GRUPORELAT exists in HD_RELATORIO before
	 * an insertion or alteration. Removal is not checked, and an unrecognised operation does
	 * nothing.
	 */
	protected void validarForeignKeyFkParametrorelatorioRelatorio(Hd_parametro_relatorio entidadeVelha,
			Hd_parametro_relatorio entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			// If any of the three parts is null, the query is skipped. validarNull reports those
			// fields as missing when validarCampos runs for the same operation.
			if (entidadeNova.getRelatorio() == null || entidadeNova.getSis() == null ||
					entidadeNova.getGruporelat() == null) {
				return;				
			}
			// For alteration with all three parts unchanged, no query runs. equals is called on
			// the new values, which are non-null at this point, so a null old value simply counts
			// as changed.
			if (operacao == OperacaoDAO.ALTERACAO &&
					entidadeNova.getRelatorio().equals(entidadeVelha.getRelatorio()) &&
					entidadeNova.getSis().equals(entidadeVelha.getSis()) &&
					entidadeNova.getGruporelat().equals(entidadeVelha.getGruporelat())) {
				return;
			}

			// SELECT DISTINCT 1 returns at most one row however many rows match; only whether a
			// row exists matters. The named placeholders :relatorio, :sis and :gruporelat must
			// match the map keys set below.
			String query = " SELECT DISTINCT 1" + 
" FROM HD_RELATORIO WHERE  HD_RELATORIO.RELATORIO = :relatorio  AND  HD_RELATORIO.SIS = :sis  AND  HD_RELATORIO.GRUPORELAT = :gruporelat ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("relatorio", entidadeNova.getRelatorio());
			params.put("sis", entidadeNova.getSis());
			params.put("gruporelat", entidadeNova.getGruporelat());
			// query is already a String, so toString returns it as is. Example: inserting
			// relatorio R, sis S and gruporelat G with no matching HD_RELATORIO row, when operacao
			// prints as INSERCAO, builds the insercao key and throws its "Inserção não permitida"
			// text.
			if (!getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_parametro_relatorio.cadastro." + operacao.toString().toLowerCase() +
						".nao.permitida.nao.existe.relatorio.associado.a.parametrorelatorio"));
			}
		}
	}

	/**
	 * Collects every foreign-key check for this table; there is only one. A new foreign key would
	 * need its own method and a call added here.
	 */
	protected void validarForeignKey(Hd_parametro_relatorio entidadeVelha, Hd_parametro_relatorio entidadeNova,
			OperacaoDAO operacao) {
		validarForeignKeyFkParametrorelatorioRelatorio(entidadeVelha, entidadeNova,
				operacao);
	}

	/**
	 * Calls the pre-insert procedure and returns the text it leaves in slot 1. Every column is
	 * sent and then read back into the entity, so the procedure can change the values the caller
	 * goes on to use.
	 */
	protected String executePrI(Hd_parametro_relatorio entidade) {
		// existeEP decides whether the procedure is present. A null return therefore means no
		// procedure ran, while a run returns whatever slot 1 holds, which may also be null.
		if (!existeEP("a_APrI_HD_PARAMETRO_RELATORIO")) {
			return null;
		}

		// The try block closes only the statement. The connection comes from the repository and is
		// not closed in this method.
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_PARAMETRO_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			// The parameter order must match the procedure signature. Slot 1 carries the error
			// text, and slots 2 to 15 carry the columns in the order of getDefinicaoColunas.
			// Slot 1 is sent as null and also registered as an output. Whatever the procedure
			// writes there becomes the return value.
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setString(5, entidade.getParametro());
			// ORDEM and TIPO are sent as a BigDecimal built from byteValue; for example, an ordem
			// of 7 is sent as BigDecimal 7. A null value is sent as SQL NULL.
			stmt.setBigDecimal(6, entidade.getOrdem() != null ? new BigDecimal(
					entidade.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(7, entidade.getTipo() != null ? new BigDecimal(
					entidade.getTipo().byteValue()) : null);
			stmt.setString(8, entidade.getDescricao());
			stmt.setString(9, entidade.getObrigatorio());
			stmt.setString(10, entidade.getValor());
			stmt.setString(11, entidade.getSql_texto());
			stmt.setString(12, entidade.getCol_valor());
			stmt.setString(13, entidade.getCol_descr());
			stmt.setString(14, entidade.getNomes_colunas());
			stmt.setString(15, entidade.getMultiplos_valores());
			// Each slot is also registered as an output so the values the procedure leaves can be
			// read back. The SQL types follow tipoColuna: NUMERIC for ORDEM and TIPO, CHAR for the
			// two one-character columns, and VARCHAR for the rest.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(9, java.sql.Types.CHAR);
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(13, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(14, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(15, java.sql.Types.CHAR);
			stmt.execute();
			erro = stmt.getString(1);
			// Every field of the entity is overwritten with the procedure's outputs, including
			// fields the procedure did not touch. getByte returns 0 for SQL NULL, so a NULL ORDEM
			// or TIPO comes back as 0.
			entidade.setSis(stmt.getString(2));
			entidade.setGruporelat(stmt.getString(3));
			entidade.setRelatorio(stmt.getString(4));
			entidade.setParametro(stmt.getString(5));
			entidade.setOrdem(stmt.getByte(6));
			entidade.setTipo(stmt.getByte(7));
			entidade.setDescricao(stmt.getString(8));
			entidade.setObrigatorio(stmt.getString(9));
			entidade.setValor(stmt.getString(10));
			entidade.setSql_texto(stmt.getString(11));
			entidade.setCol_valor(stmt.getString(12));
			entidade.setCol_descr(stmt.getString(13));
			entidade.setNomes_colunas(stmt.getString(14));
			entidade.setMultiplos_valores(stmt.getString(15));
		} catch (SQLException e) {
			// Both branches wrap the driver's message in TechneApplicationException, so the error
			// code does not change what callers receive.
			if (e.getErrorCode() > 50000)
				throw new TechneApplicationException(e.getMessage());
			else
				throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	/**
	 * Calls the post-insert procedure with the same fifteen slots as executePrI and returns its
	 * slot 1 text. It returns null when the procedure is absent.
	 */
	protected String executePoI(Hd_parametro_relatorio entidade) {
		if (!existeEP("a_APoI_HD_PARAMETRO_RELATORIO")) {
			return null;
		}

		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_PARAMETRO_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setString(5, entidade.getParametro());
			stmt.setBigDecimal(6, entidade.getOrdem() != null ? new BigDecimal(
					entidade.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(7, entidade.getTipo() != null ? new BigDecimal(
					entidade.getTipo().byteValue()) : null);
			stmt.setString(8, entidade.getDescricao());
			stmt.setString(9, entidade.getObrigatorio());
			stmt.setString(10, entidade.getValor());
			stmt.setString(11, entidade.getSql_texto());
			stmt.setString(12, entidade.getCol_valor());
			stmt.setString(13, entidade.getCol_descr());
			stmt.setString(14, entidade.getNomes_colunas());
			stmt.setString(15, entidade.getMultiplos_valores());
			// Only slot 1 is an output. Slots 2 to 15 are plain inputs, so this call never changes
			// the entity.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000)
				throw new TechneApplicationException(e.getMessage());
			else
				throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	/**
	 * Calls the pre-update procedure with 29 slots: the message in 1, the old row in 2 to 15 and
	 * the new row in 16 to 29. The Java arguments come new first, but the slot order puts the old
	 * row first.
	 */
	protected String executePrU(Hd_parametro_relatorio entidadeNova, Hd_parametro_relatorio entidadeVelha) {
		if (!existeEP("a_APrU_HD_PARAMETRO_RELATORIO")) {
			return null;
		}

		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_PARAMETRO_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			// The old row goes in column order and is input only, so the procedure can read it but
			// cannot change entidadeVelha.
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getGruporelat());
			stmt.setString(4, entidadeVelha.getRelatorio());
			stmt.setString(5, entidadeVelha.getParametro());
			stmt.setBigDecimal(6, entidadeVelha.getOrdem() != null ? new BigDecimal(
					entidadeVelha.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(7, entidadeVelha.getTipo() != null ? new BigDecimal(
					entidadeVelha.getTipo().byteValue()) : null);
			stmt.setString(8, entidadeVelha.getDescricao());
			stmt.setString(9, entidadeVelha.getObrigatorio());
			stmt.setString(10, entidadeVelha.getValor());
			stmt.setString(11, entidadeVelha.getSql_texto());
			stmt.setString(12, entidadeVelha.getCol_valor());
			stmt.setString(13, entidadeVelha.getCol_descr());
			stmt.setString(14, entidadeVelha.getNomes_colunas());
			stmt.setString(15, entidadeVelha.getMultiplos_valores());
			// Slot n + 14 holds the new value of the column in slot n. For example, the old SIS is
			// in 2 and the new SIS in 16, the old ORDEM in 6 and the new ORDEM in 20.
			stmt.setString(16, entidadeNova.getSis());
			stmt.setString(17, entidadeNova.getGruporelat());
			stmt.setString(18, entidadeNova.getRelatorio());
			stmt.setString(19, entidadeNova.getParametro());
			stmt.setBigDecimal(20, entidadeNova.getOrdem() != null ? new BigDecimal(
					entidadeNova.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(21, entidadeNova.getTipo() != null ? new BigDecimal(
					entidadeNova.getTipo().byteValue()) : null);
			stmt.setString(22, entidadeNova.getDescricao());
			stmt.setString(23, entidadeNova.getObrigatorio());
			stmt.setString(24, entidadeNova.getValor());
			stmt.setString(25, entidadeNova.getSql_texto());
			stmt.setString(26, entidadeNova.getCol_valor());
			stmt.setString(27, entidadeNova.getCol_descr());
			stmt.setString(28, entidadeNova.getNomes_colunas());
			stmt.setString(29, entidadeNova.getMultiplos_valores());
			// Only slot 1 and the new-row slots 16 to 29 are registered as outputs, which is why
			// only entidadeNova is read back below.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(16, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(17, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(18, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(19, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(20, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(21, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(22, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(23, java.sql.Types.CHAR);
			stmt.registerOutParameter(24, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(25, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(26, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(27, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(28, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(29, java.sql.Types.CHAR);
			stmt.execute();
			erro = stmt.getString(1);
			// Every field of entidadeNova is replaced with the procedure's output. A NULL ORDEM or
			// TIPO becomes 0 through getByte.
			entidadeNova.setSis(stmt.getString(16));
			entidadeNova.setGruporelat(stmt.getString(17));
			entidadeNova.setRelatorio(stmt.getString(18));
			entidadeNova.setParametro(stmt.getString(19));
			entidadeNova.setOrdem(stmt.getByte(20));
			entidadeNova.setTipo(stmt.getByte(21));
			entidadeNova.setDescricao(stmt.getString(22));
			entidadeNova.setObrigatorio(stmt.getString(23));
			entidadeNova.setValor(stmt.getString(24));
			entidadeNova.setSql_texto(stmt.getString(25));
			entidadeNova.setCol_valor(stmt.getString(26));
			entidadeNova.setCol_descr(stmt.getString(27));
			entidadeNova.setNomes_colunas(stmt.getString(28));
			entidadeNova.setMultiplos_valores(stmt.getString(29));
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000)
				throw new TechneApplicationException(e.getMessage());
			else
				throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	/**
	 * Calls the post-update procedure with the same 29-slot layout as executePrU and returns its
	 * slot 1 text. It returns null when the procedure is absent.
	 */
	protected String executePoU(Hd_parametro_relatorio entidadeNova, Hd_parametro_relatorio entidadeVelha) {
		if (!existeEP("a_APoU_HD_PARAMETRO_RELATORIO")) {
			return null;
		}

		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_PARAMETRO_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getGruporelat());
			stmt.setString(4, entidadeVelha.getRelatorio());
			stmt.setString(5, entidadeVelha.getParametro());
			stmt.setBigDecimal(6, entidadeVelha.getOrdem() != null ? new BigDecimal(
					entidadeVelha.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(7, entidadeVelha.getTipo() != null ? new BigDecimal(
					entidadeVelha.getTipo().byteValue()) : null);
			stmt.setString(8, entidadeVelha.getDescricao());
			stmt.setString(9, entidadeVelha.getObrigatorio());
			stmt.setString(10, entidadeVelha.getValor());
			stmt.setString(11, entidadeVelha.getSql_texto());
			stmt.setString(12, entidadeVelha.getCol_valor());
			stmt.setString(13, entidadeVelha.getCol_descr());
			stmt.setString(14, entidadeVelha.getNomes_colunas());
			stmt.setString(15, entidadeVelha.getMultiplos_valores());
			stmt.setString(16, entidadeNova.getSis());
			stmt.setString(17, entidadeNova.getGruporelat());
			stmt.setString(18, entidadeNova.getRelatorio());
			stmt.setString(19, entidadeNova.getParametro());
			stmt.setBigDecimal(20, entidadeNova.getOrdem() != null ? new BigDecimal(
					entidadeNova.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(21, entidadeNova.getTipo() != null ? new BigDecimal(
					entidadeNova.getTipo().byteValue()) : null);
			stmt.setString(22, entidadeNova.getDescricao());
			stmt.setString(23, entidadeNova.getObrigatorio());
			stmt.setString(24, entidadeNova.getValor());
			stmt.setString(25, entidadeNova.getSql_texto());
			stmt.setString(26, entidadeNova.getCol_valor());
			stmt.setString(27, entidadeNova.getCol_descr());
			stmt.setString(28, entidadeNova.getNomes_colunas());
			stmt.setString(29, entidadeNova.getMultiplos_valores());
			// Only the message slot is an output, so neither entity is changed by this call.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000)
				throw new TechneApplicationException(e.getMessage());
			else
				throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	/**
	 * Calls the pre-delete procedure with the fifteen-slot layout of executePrI. It returns the
	 * slot 1 text, or null when the procedure is absent.
	 */
	protected String executePrD(Hd_parametro_relatorio entidade) {
		if (!existeEP("a_APrD_HD_PARAMETRO_RELATORIO")) {
			return null;
		}

		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_PARAMETRO_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setString(5, entidade.getParametro());
			stmt.setBigDecimal(6, entidade.getOrdem() != null ? new BigDecimal(
					entidade.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(7, entidade.getTipo() != null ? new BigDecimal(
					entidade.getTipo().byteValue()) : null);
			stmt.setString(8, entidade.getDescricao());
			stmt.setString(9, entidade.getObrigatorio());
			stmt.setString(10, entidade.getValor());
			stmt.setString(11, entidade.getSql_texto());
			stmt.setString(12, entidade.getCol_valor());
			stmt.setString(13, entidade.getCol_descr());
			stmt.setString(14, entidade.getNomes_colunas());
			stmt.setString(15, entidade.getMultiplos_valores());
			// As in executePrI, all fifteen slots are outputs, so the procedure's values are
			// copied back into the entity below.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(9, java.sql.Types.CHAR);
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(13, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(14, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(15, java.sql.Types.CHAR);
			stmt.execute();
			erro = stmt.getString(1);
			// The entity is overwritten field by field from the outputs, so a caller reading it
			// afterwards sees the procedure's values rather than its own.
			entidade.setSis(stmt.getString(2));
			entidade.setGruporelat(stmt.getString(3));
			entidade.setRelatorio(stmt.getString(4));
			entidade.setParametro(stmt.getString(5));
			entidade.setOrdem(stmt.getByte(6));
			entidade.setTipo(stmt.getByte(7));
			entidade.setDescricao(stmt.getString(8));
			entidade.setObrigatorio(stmt.getString(9));
			entidade.setValor(stmt.getString(10));
			entidade.setSql_texto(stmt.getString(11));
			entidade.setCol_valor(stmt.getString(12));
			entidade.setCol_descr(stmt.getString(13));
			entidade.setNomes_colunas(stmt.getString(14));
			entidade.setMultiplos_valores(stmt.getString(15));
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000)
				throw new TechneApplicationException(e.getMessage());
			else
				throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	/**
	 * Calls the post-delete procedure with the same fifteen inputs and returns its slot 1 text. It
	 * returns null when the procedure is absent.
	 */
	protected String executePoD(Hd_parametro_relatorio entidade) {
		if (!existeEP("a_APoD_HD_PARAMETRO_RELATORIO")) {
			return null;
		}

		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_PARAMETRO_RELATORIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setString(5, entidade.getParametro());
			stmt.setBigDecimal(6, entidade.getOrdem() != null ? new BigDecimal(
					entidade.getOrdem().byteValue()) : null);
			stmt.setBigDecimal(7, entidade.getTipo() != null ? new BigDecimal(
					entidade.getTipo().byteValue()) : null);
			stmt.setString(8, entidade.getDescricao());
			stmt.setString(9, entidade.getObrigatorio());
			stmt.setString(10, entidade.getValor());
			stmt.setString(11, entidade.getSql_texto());
			stmt.setString(12, entidade.getCol_valor());
			stmt.setString(13, entidade.getCol_descr());
			stmt.setString(14, entidade.getNomes_colunas());
			stmt.setString(15, entidade.getMultiplos_valores());
			// Only slot 1 is read back, so the entity keeps the values the caller passed in.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000)
				throw new TechneApplicationException(e.getMessage());
			else
				throw new TechneApplicationException(e.getMessage());
		}
		// A SQLException never reaches this return, since the catch block always throws. The
		// result is either the procedure's message or null.
		return erro;
	}

}
