/*
 * Checks and database hooks for rows of table HD_PADTRANS, built on ServicoDAO. Error text comes
 * from message keys that getErrorMessage resolves through MensagemHades, with built-in Portuguese
 * fallbacks. The validar methods check required fields, column lengths, whether the primary key
 * exists, and whether the parent rows exist in HD_PADACES and HD_TRANSACAO. The execute methods
 * call optional stored procedures named after the table, and some of them read values back into
 * the entity. The superclass decides when each override runs.
 */
package techne.hades.dao;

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
import techne.hades.nucleo.tabela.Hd_padtrans;

/**
 * Declared abstract, so it is used through a subclass; PADACES, SIS and TRANS are the only fields
 * it treats as required.
 */
abstract public class ServicoPadtransDAOBase extends ServicoDAO<Hd_padtrans> {

	/**
	 * The same table name appears as the suffix of every stored procedure called below.
	 */
	public String getTabela() {
		return "HD_PADTRANS";
	}

	/**
	 * Builds one DataMap per column, with keys nomeColuna, tipoColuna and tamanhoColuna, in the
	 * same order the procedures bind their parameters 2 to 7.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<>();
		
		DataMap padaces = new DataMap();
		padaces.put("nomeColuna", "PADACES");
		padaces.put("tipoColuna", "varchar");
		// The sizes here (14, 12, 100 and 1) repeat the limits hard-coded in validarTamanhoCampos,
		// so a column resize must change both places.
		padaces.put("tamanhoColuna", 14);
		listaColunas.add(padaces);

		DataMap sis = new DataMap();
		sis.put("nomeColuna", "SIS");
		sis.put("tipoColuna", "varchar");
		sis.put("tamanhoColuna", 12);
		listaColunas.add(sis);

		DataMap trans = new DataMap();
		trans.put("nomeColuna", "TRANS");
		trans.put("tipoColuna", "varchar");
		trans.put("tamanhoColuna", 100);
		listaColunas.add(trans);

		DataMap podealt = new DataMap();
		podealt.put("nomeColuna", "PODEALT");
		// The three single-character flag columns are bound as java.sql.Types.CHAR when the
		// procedures register them as out parameters.
		podealt.put("tipoColuna", "char");
		podealt.put("tamanhoColuna", 1);
		listaColunas.add(podealt);

		DataMap podecad = new DataMap();
		podecad.put("nomeColuna", "PODECAD");
		podecad.put("tipoColuna", "char");
		podecad.put("tamanhoColuna", 1);
		listaColunas.add(podecad);

		DataMap poderem = new DataMap();
		poderem.put("nomeColuna", "PODEREM");
		poderem.put("tipoColuna", "char");
		poderem.put("tamanhoColuna", 1);
		listaColunas.add(poderem);

		return listaColunas;
	}
	
	/**
	 * For each known key, MensagemHades is asked for text; if the answer differs from the key,
	 * that text is returned, otherwise a fixed Portuguese fallback is returned. For example, if
	 * MensagemHades.get hands back the key for the SIS key, the result is "Campo sis não
	 * informado.". A null key fails with NullPointerException on the first equals.
	 */
	public String getErrorMessage(String chave) {
		if(chave.equals("hades.hd_padtrans.cadastro.campo.padaces.nao.informado")) {
			// The lookup runs twice, once to compare and once to return, so the returned text is
			// only the compared text if MensagemHades gives the same answer both times.
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo padaces não informado.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.tamanho.campo.padaces.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo padaces não permitido.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.campo.sis.nao.informado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo sis não informado.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.tamanho.campo.sis.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo sis não permitido.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.campo.trans.nao.informado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo trans não informado.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.tamanho.campo.trans.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo trans não permitido.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.tamanho.campo.podealt.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo podealt não permitido.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.tamanho.campo.podecad.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo podecad não permitido.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.tamanho.campo.poderem.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo poderem não permitido.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.padtrans.nao.cadastrado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Padtrans não cadastrado.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.padtrans.ja.cadastrado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Padtrans já cadastrado.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.insercao.nao.permitida.nao.existe.padaces.associado.a.padtrans")) {
			// This key and the three like it below are never passed as literals; the foreign key
			// checks build them from the operation. When OperacaoDAO.INSERCAO prints as INSERCAO,
			// lowercasing gives "insercao" and produces exactly this key.
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Inserção não permitida: não existe Padaces associado a Padtrans.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.alteracao.nao.permitida.nao.existe.padaces.associado.a.padtrans")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Alteração não permitida: não existe Padaces associado a Padtrans.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.insercao.nao.permitida.nao.existe.transacao.associado.a.padtrans")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Inserção não permitida: não existe Transacao associado a Padtrans.";
		} else if(chave.equals("hades.hd_padtrans.cadastro.alteracao.nao.permitida.nao.existe.transacao.associado.a.padtrans")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Alteração não permitida: não existe Transacao associado a Padtrans.";
		} 
		// An unknown or misspelled key comes back unchanged, so the raw key text becomes the
		// exception message.
		return chave;
	}

	/**
	 * Checks run in the order PADACES, SIS, TRANS, and the first null or empty field throws. The
	 * three flag fields may be null or empty.
	 */
	protected void validarNull(Hd_padtrans entidade, boolean validaIdentity) {
		if(Validacoes.ehNullOuVazio(entidade.getPadaces()))
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.campo.padaces.nao.informado"));

		if(Validacoes.ehNullOuVazio(entidade.getSis()))
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.campo.sis.nao.informado"));

		if(Validacoes.ehNullOuVazio(entidade.getTrans()))
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.campo.trans.nao.informado"));

	}

	/**
	 * Null fields are skipped and only lengths over the limit fail; String.length counts UTF-16
	 * units. A 12-character SIS passes and a 13-character one throws. Empty strings pass here and
	 * are caught only by validarNull.
	 */
	protected void validarTamanhoCampos(Hd_padtrans entidade) {
		if(entidade.getPadaces() != null && entidade.getPadaces().length() > 14)
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.tamanho.campo.padaces.nao.permitido"));

		if(entidade.getSis() != null && entidade.getSis().length() > 12)
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.tamanho.campo.sis.nao.permitido"));

		if(entidade.getTrans() != null && entidade.getTrans().length() > 100)
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.tamanho.campo.trans.nao.permitido"));

		if(entidade.getPodealt() != null && entidade.getPodealt().length() > 1)
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.tamanho.campo.podealt.nao.permitido"));

		if(entidade.getPodecad() != null && entidade.getPodecad().length() > 1)
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.tamanho.campo.podecad.nao.permitido"));

		if(entidade.getPoderem() != null && entidade.getPoderem().length() > 1)
			throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.tamanho.campo.poderem.nao.permitido"));

	}

	/**
	 * An insert checks only the new row, a removal checks only the old row, and an update checks
	 * the new row before the old one, so a fault in the new row is reported first. Any other
	 * operation value skips every check.
	 */
	@Override
	protected void validarCampos(Hd_padtrans entidadeVelha, Hd_padtrans entidadeNova, OperacaoDAO operacao) {

		if(operacao == OperacaoDAO.INSERCAO) {
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);
		} else if(operacao == OperacaoDAO.REMOCAO) {
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		} else if(operacao == OperacaoDAO.ALTERACAO) {
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}

	/**
	 * A removal needs a non-null old key that exists. An update or insert with a null new key
	 * skips the repository lookup entirely. An insert fails when the key already exists.
	 */
	@Override
	protected void validarPrimaryKey(Hd_padtrans entidadeVelha, Hd_padtrans entidadeNova, OperacaoDAO operacao) {
		if(operacao == OperacaoDAO.REMOCAO) {
			if(entidadeVelha.getPK() == null || !this.getRepositorio().existePK(entidadeVelha.getPK(), Hd_padtrans.class))
				throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.padtrans.nao.cadastrado"));
		}else if(operacao == OperacaoDAO.ALTERACAO) {
			if(entidadeNova.getPK() != null && !this.getRepositorio().existePK(entidadeNova.getPK(), Hd_padtrans.class))
				throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.padtrans.nao.cadastrado"));
		} else if(operacao == OperacaoDAO.INSERCAO) {
			if(entidadeNova.getPK() != null && this.getRepositorio().existePK(entidadeNova.getPK(), Hd_padtrans.class))
				throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro.padtrans.ja.cadastrado"));
		}
	}

	/**
	 * Only inserts and updates are checked. A null PADACES skips the check, and so does an
	 * unchanged PADACES on an update. An update that keeps its value therefore succeeds even if
	 * the HD_PADACES row is gone. On an update, entidadeVelha must be non-null because its getter
	 * is called.
	 */
	protected void validarForeignKeyFkPadtransPadaces(Hd_padtrans entidadeVelha, Hd_padtrans entidadeNova, OperacaoDAO operacao) {

		if(operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			if(entidadeNova.getPadaces() == null) {
				return;
			}
			if(operacao == OperacaoDAO.ALTERACAO && entidadeNova.getPadaces().equals(entidadeVelha.getPadaces())) {
				return;
			}

			// SELECT DISTINCT 1 only tests existence. The named parameter :padaces is filled from
			// the params map by the repository.
			String query = " SELECT DISTINCT 1 FROM HD_PADACES WHERE  HD_PADACES.PADACES = :padaces ";

			Map<String, Object> params = new HashMap<>();
			params.put("padaces", entidadeNova.getPadaces());

			// The key suffix comes from the operation: with ALTERACAO it becomes
			// "...cadastro.alteracao.nao.permitida.nao.existe.padaces.associado.a.padtrans".
			if(!this.getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.padaces.associado.a.padtrans"));

		}
	}

	/**
	 * The parent is the composite pair SIS and TRANS in HD_TRANSACAO. If either value is null the
	 * check is skipped. On an update it is skipped only when both values are unchanged, so
	 * changing just TRANS still runs the query.
	 */
	protected void validarForeignKeyFkPadtransTransacao(Hd_padtrans entidadeVelha, Hd_padtrans entidadeNova, OperacaoDAO operacao) {

		if(operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			if(entidadeNova.getSis() == null || entidadeNova.getTrans() == null) {
				return;
			}
			if(operacao == OperacaoDAO.ALTERACAO && entidadeNova.getSis().equals(entidadeVelha.getSis()) && entidadeNova.getTrans().equals(entidadeVelha.getTrans())) {
				return;
			}

			String query = " SELECT DISTINCT 1 FROM HD_TRANSACAO WHERE  HD_TRANSACAO.SIS = :sis  AND  HD_TRANSACAO.TRANS = :trans ";

			Map<String, Object> params = new HashMap<>();
			params.put("sis", entidadeNova.getSis());
			params.put("trans", entidadeNova.getTrans());

			if(!this.getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_padtrans.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.transacao.associado.a.padtrans"));

		}
	}

	/**
	 * PADACES is checked before TRANSACAO, so when both parents are missing, the PADACES message
	 * is the one thrown.
	 */
	@Override
	protected void validarForeignKey(Hd_padtrans entidadeVelha, Hd_padtrans entidadeNova, OperacaoDAO operacao) {
		validarForeignKeyFkPadtransPadaces(entidadeVelha, entidadeNova, operacao);
		validarForeignKeyFkPadtransTransacao(entidadeVelha, entidadeNova, operacao);
	}

	/**
	 * Returns null without touching the database when existeEP reports that procedure
	 * a_APrI_HD_PADTRANS is absent. Otherwise it returns whatever the procedure writes into
	 * parameter 1, and it overwrites all six entity fields with the values the procedure hands
	 * back.
	 */
	@Override
	protected String executePrI(Hd_padtrans entidade) {
		if(!existeEP("a_APrI_HD_PADTRANS")) return null;
		// Only the statement is closed by try-with-resources; the connection is left open for the
		// repository that supplied it.
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_PADTRANS(?,?,?,?,?,?,?)}")) {

			// Slot 1 starts as null and is registered as an out parameter below, making it an
			// in/out slot that carries back error text.
			stmt.setString(1, null);
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getTrans());
			stmt.setString(5, entidade.getPodealt());		
			stmt.setString(6, entidade.getPodecad());		
			stmt.setString(7, entidade.getPoderem());		
			// Registering slots 2 to 7 as well makes them in/out; VARCHAR and CHAR follow the
			// column types declared in getDefinicaoColunas.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.CHAR);
			stmt.registerOutParameter(6, java.sql.Types.CHAR);
			stmt.registerOutParameter(7, java.sql.Types.CHAR);
			stmt.execute();
			erro = stmt.getString(1);
			// Values are copied back unconditionally, so a null returned by the procedure clears
			// that entity field.
			entidade.setPadaces(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setTrans(stmt.getString(4));
			entidade.setPodealt(stmt.getString(5));
			entidade.setPodecad(stmt.getString(6));
			entidade.setPoderem(stmt.getString(7));
			return erro;
		} catch (SQLException e) {
			// Both branches rethrow the driver message as TechneApplicationException, so callers
			// get the same exception type whatever the vendor error code.
			if(e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/**
	 * Binds the same seven values as executePrI, but only slot 1 is an out parameter, so the
	 * entity is never modified here.
	 */
	@Override
	protected String executePoI(Hd_padtrans entidade) {
		if(!existeEP("a_APoI_HD_PADTRANS")) return null;
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_PADTRANS(?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getTrans());
			stmt.setString(5, entidade.getPodealt());		
			stmt.setString(6, entidade.getPodecad());		
			stmt.setString(7, entidade.getPoderem());		
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/**
	 * Takes the new row first as its argument, but the procedure receives the old row first: slot
	 * 1 is the error text, slots 2 to 7 are the old values and slots 8 to 13 are the new values.
	 * Only slots 8 to 13 are read back, into entidadeNova.
	 */
	@Override
	protected String executePrU(Hd_padtrans entidadeNova, Hd_padtrans entidadeVelha) {
		if(!existeEP("a_APrU_HD_PADTRANS")) return null;
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_PADTRANS(?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getPadaces());
			stmt.setString(3, entidadeVelha.getSis());
			stmt.setString(4, entidadeVelha.getTrans());
			stmt.setString(5, entidadeVelha.getPodealt());
			stmt.setString(6, entidadeVelha.getPodecad());
			stmt.setString(7, entidadeVelha.getPoderem());
			stmt.setString(8, entidadeNova.getPadaces());
			stmt.setString(9, entidadeNova.getSis());
			stmt.setString(10, entidadeNova.getTrans());		
			stmt.setString(11, entidadeNova.getPodealt());		
			stmt.setString(12, entidadeNova.getPodecad());		
			stmt.setString(13, entidadeNova.getPoderem());		
			// Slots 2 to 7 stay input-only, so the old row cannot be changed by the procedure.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(11, java.sql.Types.CHAR);
			stmt.registerOutParameter(12, java.sql.Types.CHAR);
			stmt.registerOutParameter(13, java.sql.Types.CHAR);
			stmt.execute();
			erro = stmt.getString(1);
			entidadeNova.setPadaces(stmt.getString(8));
			entidadeNova.setSis(stmt.getString(9));
			entidadeNova.setTrans(stmt.getString(10));
			entidadeNova.setPodealt(stmt.getString(11));
			entidadeNova.setPodecad(stmt.getString(12));
			entidadeNova.setPoderem(stmt.getString(13));
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/**
	 * Same 13-slot layout as executePrU, but only slot 1 is read back; neither entity changes.
	 */
	@Override
	protected String executePoU(Hd_padtrans entidadeNova, Hd_padtrans entidadeVelha) {
		if(!existeEP("a_APoU_HD_PADTRANS")) return null;
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_PADTRANS(?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getPadaces());
			stmt.setString(3, entidadeVelha.getSis());
			stmt.setString(4, entidadeVelha.getTrans());
			stmt.setString(5, entidadeVelha.getPodealt());
			stmt.setString(6, entidadeVelha.getPodecad());
			stmt.setString(7, entidadeVelha.getPoderem());
			stmt.setString(8, entidadeNova.getPadaces());
			stmt.setString(9, entidadeNova.getSis());
			stmt.setString(10, entidadeNova.getTrans());		
			stmt.setString(11, entidadeNova.getPodealt());		
			stmt.setString(12, entidadeNova.getPodecad());		
			stmt.setString(13, entidadeNova.getPoderem());		
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/**
	 * Mirrors executePrI for a_APrD_HD_PADTRANS: the six column slots are in/out, and their
	 * returned values replace the entity's fields.
	 */
	@Override
	protected String executePrD(Hd_padtrans entidade) {
		if(!existeEP("a_APrD_HD_PADTRANS")) return null;
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_PADTRANS(?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getTrans());
			stmt.setString(5, entidade.getPodealt());		
			stmt.setString(6, entidade.getPodecad());		
			stmt.setString(7, entidade.getPoderem());		
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.CHAR);
			stmt.registerOutParameter(6, java.sql.Types.CHAR);
			stmt.registerOutParameter(7, java.sql.Types.CHAR);
			stmt.execute();
			erro = stmt.getString(1);
			entidade.setPadaces(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setTrans(stmt.getString(4));
			entidade.setPodealt(stmt.getString(5));
			entidade.setPodecad(stmt.getString(6));
			entidade.setPoderem(stmt.getString(7));
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/**
	 * Mirrors executePoI for a_APoD_HD_PADTRANS: only the error slot is read, and the entity is
	 * left as given.
	 */
	@Override
	protected String executePoD(Hd_padtrans entidade) {
		if(!existeEP("a_APoD_HD_PADTRANS")) return null;
		Connection conn = this.getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_PADTRANS(?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getTrans());
			stmt.setString(5, entidade.getPodealt());		
			stmt.setString(6, entidade.getPodecad());		
			stmt.setString(7, entidade.getPoderem());		
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}
}
