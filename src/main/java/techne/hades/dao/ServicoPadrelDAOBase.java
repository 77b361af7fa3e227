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
import techne.hades.nucleo.tabela.Hd_padrel;

public abstract class ServicoPadrelDAOBase extends ServicoDAO<Hd_padrel> {

	/**
	 * Table name handed to the base class; keep it consistent with the column list and the
	 * procedure names below, which embed the same table name.
	 */
	public String getTabela() {
		return "HD_PADREL";
	}


	/**
	 * Each DataMap describes one column with nomeColuna, tipoColuna and tamanhoColuna, in the same
	 * order the procedures receive the values. The sizes 14, 12, 50 and 50 are repeated as
	 * literals in validarTamanhoCampos, so a size change must be made in both places.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<DataMap>();
		DataMap padaces = new DataMap();
		padaces.put("nomeColuna", "PADACES");
		padaces.put("tipoColuna", "varchar");
		padaces.put("tamanhoColuna", 14);
		listaColunas.add(padaces);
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
			
		return listaColunas;
	}

	/**
	 * Each known key first asks MensagemHades for a text; a result equal to the key itself is
	 * treated as no catalog entry, and the built-in Portuguese sentence is used instead. Any key
	 * not listed falls through and is returned unchanged as the message. chave must not be null,
	 * since every branch calls chave.equals.
	 */
	public String getErrorMessage(String chave) {
		if (chave.equals("hades.hd_padrel.cadastro.campo.padaces.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo padaces não informado.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.tamanho.campo.padaces.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo padaces não permitido.";
		}else if (chave.equals("hades.hd_padrel.cadastro.campo.sis.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo sis não informado.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.tamanho.campo.sis.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo sis não permitido.";
		}else if (chave.equals("hades.hd_padrel.cadastro.campo.gruporelat.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo gruporelat não informado.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.tamanho.campo.gruporelat.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo gruporelat não permitido.";
		}else if (chave.equals("hades.hd_padrel.cadastro.campo.relatorio.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo relatorio não informado.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.tamanho.campo.relatorio.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo relatorio não permitido.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.padrel.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Padrel não cadastrado.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.padrel.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Padrel já cadastrado.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.insercao.nao.permitida.nao.existe.relatorio.associado.a.padrel")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Inserção não permitida: não existe Relatorio associado a Padrel.";
		}
		else if (chave.equals("hades.hd_padrel.cadastro.alteracao.nao.permitida.nao.existe.relatorio.associado.a.padrel")) {
			if (!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Alteração não permitida: não existe Relatorio associado a Padrel.";
		}
		// Unmatched keys, including ones built dynamically in validarForeignKeyFkPadrelRelatorio,
		// end up here as raw message text.
		return chave;
	}

	/**
	 * Checks the four columns in column order and throws on the first one that
	 * Validacoes.ehNullOuVazio flags, so only one missing field is reported per call.
	 */
	protected void validarNull(Hd_padrel entidade, boolean validaIdentity) {

		// Validações de NULL
		if (Validacoes.ehNullOuVazio(entidade.getPadaces())) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.campo.padaces.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getSis())) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.campo.sis.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getGruporelat())) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.campo.gruporelat.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getRelatorio())) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.campo.relatorio.nao.informado"));
		}
	}

	/**
	 * Null values pass here because missing fields are validarNull's job; only over-long strings
	 * fail. For example, a sis of 13 characters throws, while 12 passes.
	 */
	protected void validarTamanhoCampos(Hd_padrel entidade) {

		// Validações de TAMANHO de Campos
		if (entidade.getPadaces() != null && entidade.getPadaces().length() > 14) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.tamanho.campo.padaces.nao.permitido"));
		}
		if (entidade.getSis() != null && entidade.getSis().length() > 12) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.tamanho.campo.sis.nao.permitido"));
		}
		if (entidade.getGruporelat() != null && entidade.getGruporelat().length() > 50) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.tamanho.campo.gruporelat.nao.permitido"));
		}
		if (entidade.getRelatorio() != null && entidade.getRelatorio().length() > 50) {
            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.tamanho.campo.relatorio.nao.permitido"));
		}
	}


	@Override
	protected void validarCampos(Hd_padrel entidadeVelha, Hd_padrel entidadeNova, OperacaoDAO operacao) {
		
		// Insertion checks only the new entity and removal only the old one. Alteration checks the
		// new values first, so errors in the submitted data are reported before problems in the
		// stored row.
		if (operacao == OperacaoDAO.INSERCAO) {
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);
		}
		else if (operacao == OperacaoDAO.REMOCAO) {
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
		else if (operacao == OperacaoDAO.ALTERACAO) {
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);

			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}

	@Override
	protected void validarPrimaryKey(Hd_padrel entidadeVelha, Hd_padrel entidadeNova, OperacaoDAO operacao) {
		
		// Removal requires a non-null primary key that already exists. Alteration and insertion
		// skip the lookup when the new key is null, so existence is only enforced when a key is
		// present.
		if (operacao == OperacaoDAO.REMOCAO) {
			if (entidadeVelha.getPK() == null || !getRepositorio().existePK(entidadeVelha.getPK(), Hd_padrel.class)) { // Não existe
		          throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.padrel.nao.cadastrado"));
			}
		}
		else if (operacao == OperacaoDAO.ALTERACAO) {
			// Checks the new key rather than the old one, so an alteration that changes the key is
			// rejected unless the new key already exists.
			if (entidadeNova.getPK() != null && !getRepositorio().existePK(entidadeNova.getPK(), Hd_padrel.class)) { // Não existe
                throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.padrel.nao.cadastrado"));
			}
		}
		else if (operacao == OperacaoDAO.INSERCAO) {
			if (entidadeNova.getPK() != null && getRepositorio().existePK(entidadeNova.getPK(), Hd_padrel.class)) { // Já existe
	            throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro.padrel.ja.cadastrado"));
			}
		}
	}

	/**
	 * Requires a matching HD_RELATORIO row for the (RELATORIO, GRUPORELAT, SIS) triple on
	 * insertion and alteration; removal is never checked here.
	 */
	protected void validarForeignKeyFkPadrelRelatorio(Hd_padrel entidadeVelha, Hd_padrel entidadeNova, OperacaoDAO operacao) {
		// Verifica se existe o relatório referenciado
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {

			// Any null part of the triple skips the check; validarNull normally rejects nulls
			// before this runs.
			if (entidadeNova.getRelatorio() == null) return;
			if (entidadeNova.getGruporelat() == null) return;
			if (entidadeNova.getSis() == null) return;
			
			if (operacao == OperacaoDAO.ALTERACAO) { // Em caso de alteração, verifica se houve alteração dos campos da FK
				// An alteration that leaves all three fields equal skips the query. A null value
				// in the old entity makes equals return false, so the query still runs.
				if (entidadeNova.getRelatorio().equals(entidadeVelha.getRelatorio()) && entidadeNova.getGruporelat().equals(entidadeVelha.getGruporelat()) && entidadeNova.getSis().equals(entidadeVelha.getSis())) return;
			}

			// Named parameters are bound from the params map by the repository, so values are
			// never concatenated into the SQL text.
			String query = " SELECT DISTINCT 1 FROM HD_RELATORIO " +
								" WHERE  HD_RELATORIO.RELATORIO = :relatorio " +
								" AND  HD_RELATORIO.GRUPORELAT = :gruporelat " +
								" AND  HD_RELATORIO.SIS = :sis ";
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("relatorio", entidadeNova.getRelatorio());
			params.put("gruporelat", entidadeNova.getGruporelat());
			params.put("sis", entidadeNova.getSis());
			
			if (!getRepositorio().existeRegistroSql(query.toString(), params)) {
                // The key is built from the operation's toString in lower case. It matches one of
                // the two fixed branches in getErrorMessage only when that text is insercao or
                // alteracao; otherwise the built key itself becomes the message.
                throw new HadesException(getErrorMessage("hades.hd_padrel.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.relatorio.associado.a.padrel"));
			}
		}
	}
	
	@Override
	protected void validarForeignKey(Hd_padrel entidadeVelha, Hd_padrel entidadeNova, OperacaoDAO operacao) {
		// This is the only foreign key checked for this table.
		validarForeignKeyFkPadrelRelatorio(entidadeVelha, entidadeNova, operacao);
	}
	
	// Execução de Procedures referentes a entidades de HADES

	@Override
	protected String executePrI(Hd_padrel entidade) {
		// Returns null when the procedure does not exist; otherwise the error text it set (null when
		// it set none).
		if (!existeEP("a_APrI_HD_PADREL")) return null;

		// The connection belongs to the repository and is not closed here; try-with-resources
		// closes only the statement.
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_PADREL(?,?,?,?,?)}")) {
			// Parameter 1 is sent as null and registered as an output below, so the procedure can
			// return an error text in it. Parameters 2 to 5 carry the four columns in
			// getDefinicaoColunas order.
			stmt.setString(1, null); //OUTPUT
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getGruporelat());
			stmt.setString(5, entidade.getRelatorio());

			stmt.registerOutParameter(1, Types.VARCHAR);
			// Registering the column parameters as outputs lets the procedure rewrite the values
			// before they are stored.
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.VARCHAR);
			stmt.execute();
			// A null here means the procedure reported no error.
			erro = stmt.getString(1);
			
			// The entity is overwritten with the procedure's values, including key columns, so
			// later steps see whatever the procedure returned.
			entidade.setPadaces(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setGruporelat(stmt.getString(4));
			entidade.setRelatorio(stmt.getString(5));
			

		} catch(SQLException e) {
			// Both branches wrap the SQLException the same way, keeping only its message; the
			// vendor error code is not passed on.
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	@Override
	protected String executePoI(Hd_padrel entidade) {
		if (!existeEP("a_APoI_HD_PADREL")) return null;
		
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_PADREL(?,?,?,?,?)}")) {
			stmt.setString(1, null); //OUTPUT
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getGruporelat());
			stmt.setString(5, entidade.getRelatorio());

			stmt.registerOutParameter(1, Types.VARCHAR);
			// Only the error parameter is registered as an output, so the column values are input
			// only and the entity is left unchanged.
			stmt.execute();
			erro = stmt.getString(1);
			
		} catch(SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}
	
	@Override
	protected String executePrU(Hd_padrel entidadeNova,	Hd_padrel entidadeVelha) {

		if (!existeEP("a_APrU_HD_PADREL")) return null;
		
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		// The signature takes the new entity first, but the call sends the old values in 2 to 5
		// and the new values in 6 to 9; keep this positional order aligned with the procedure.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_PADREL(?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null); //OUTPUT
			
			stmt.setString(2, entidadeVelha.getPadaces());
			stmt.setString(3, entidadeVelha.getSis());
			stmt.setString(4, entidadeVelha.getGruporelat());
			stmt.setString(5, entidadeVelha.getRelatorio());

			stmt.setString(6, entidadeNova.getPadaces());
			stmt.setString(7, entidadeNova.getSis());
			stmt.setString(8, entidadeNova.getGruporelat());
			stmt.setString(9, entidadeNova.getRelatorio());

			stmt.registerOutParameter(1, Types.VARCHAR);
			// Only the new-value positions 6 to 9 are outputs; the old values in 2 to 5 are input
			// only.
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.VARCHAR);
			stmt.execute();

			erro = stmt.getString(1);
			// Copies the procedure's possibly changed values into entidadeNova, so the update uses
			// them; entidadeVelha is not touched.
			entidadeNova.setPadaces(stmt.getString(6));
			entidadeNova.setSis(stmt.getString(7));
			entidadeNova.setGruporelat(stmt.getString(8));
			entidadeNova.setRelatorio(stmt.getString(9));

		} catch(SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	@Override
	protected String executePoU(Hd_padrel entidadeNova,	Hd_padrel entidadeVelha) {
		// Uses the same nine-parameter layout as executePrU, but only the error text comes back
		// and neither entity is modified.
		if (!existeEP("a_APoU_HD_PADREL")) return null;
		
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_PADREL(?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null); //OUTPUT
			
			stmt.setString(2, entidadeVelha.getPadaces());
			stmt.setString(3, entidadeVelha.getSis());
			stmt.setString(4, entidadeVelha.getGruporelat());
			stmt.setString(5, entidadeVelha.getRelatorio());

			stmt.setString(6, entidadeNova.getPadaces());
			stmt.setString(7, entidadeNova.getSis());
			stmt.setString(8, entidadeNova.getGruporelat());
			stmt.setString(9, entidadeNova.getRelatorio());

			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			
		} catch(SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}
	

	@Override
	protected String executePrD(Hd_padrel entidade) {
		// Mirrors executePrI: the four columns are in/out, and the returned values replace the
		// entity's fields before deletion continues.
		if (!existeEP("a_APrD_HD_PADREL")) return null;
		
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_PADREL(?,?,?,?,?)}")) {
			stmt.setString(1, null); //OUTPUT
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getGruporelat());
			stmt.setString(5, entidade.getRelatorio());

			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			
			// Any of these can become null if the procedure sets its output to null, overwriting
			// the key values the entity held.
			entidade.setPadaces(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setGruporelat(stmt.getString(4));
			entidade.setRelatorio(stmt.getString(5));
			

		} catch(SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}

	@Override
	protected String executePoD(Hd_padrel entidade) {
		// Passes the four columns as inputs only, so the entity is left unchanged and only the
		// error text is read back.
		if (!existeEP("a_APoD_HD_PADREL")) return null;
		
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_PADREL(?,?,?,?,?)}")) {
			stmt.setString(1, null); //OUTPUT
			stmt.setString(2, entidade.getPadaces());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getGruporelat());
			stmt.setString(5, entidade.getRelatorio());

			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			
		} catch(SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
		return erro;
	}
}
