/*
 * Data-access base for the HD_PADPROC table, whose rows join a padaces value to a sis/processo
 * pair. It supplies the table's column definitions and resolves error messages from keys, using
 * MensagemHades with built-in Portuguese fallbacks. Before a write it validates required fields,
 * field lengths, primary-key existence and both foreign keys, each check chosen by the OperacaoDAO
 * value. It also calls optional database procedures around insert, update and delete when existeEP
 * finds them. The procedures get the entity's fields as parameters, and some return values are
 * written back into the entity.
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
import techne.hades.nucleo.tabela.Hd_padproc;

/**
 * Binds the generic ServicoDAO to Hd_padproc; it is abstract, so a concrete subclass is needed to
 * use it.
 */
public abstract class ServicoPadprocDAOBase extends ServicoDAO<Hd_padproc> {

	public ServicoPadprocDAOBase(){
		super();		
	}

	/**
	* Retorno do nome da tabela
 */
	public String getTabela() {
		return "HD_PADPROC";
	}

	/**
	 * A new list is built on every call, holding the three columns in table order. The sizes 14,
	 * 12 and 50 must match the limits in validarTamanhoCampos, so a change to one needs the same
	 * change in the other.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<DataMap>();
		DataMap padaces = new DataMap();
		padaces.put("nomeColuna","PADACES");
		padaces.put("tipoColuna","varchar");
		padaces.put("tamanhoColuna", 14);
		listaColunas.add(padaces);			
		DataMap sis = new DataMap();
		sis.put("nomeColuna","SIS");
		sis.put("tipoColuna","varchar");
		sis.put("tamanhoColuna", 12);
		listaColunas.add(sis);			
		DataMap processo = new DataMap();
		processo.put("nomeColuna","PROCESSO");
		processo.put("tipoColuna","varchar");
		processo.put("tamanhoColuna", 50);
		listaColunas.add(processo);		
		return listaColunas;
	}
	
	/**
	* Mensagem do arquivo de textos para a chave ou, na falta dela, o texto padrão
 */
	public String getErrorMessage(String chave) {
		
		// Each branch treats a lookup result equal to the key itself as no text found, and then
		// returns the literal. For example, if MensagemHades.get returns the padaces key
		// unchanged, the caller gets "Campo padaces não informado.". A null chave throws
		// NullPointerException here.
		if(chave.equals("hades.hd_padproc.cadastro.campo.padaces.nao.informado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo padaces não informado.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.tamanho.campo.padaces.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo padaces não permitido.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.campo.sis.nao.informado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo sis não informado.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.tamanho.campo.sis.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo sis não permitido.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.campo.processo.nao.informado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Campo processo não informado.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.tamanho.campo.processo.nao.permitido")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Tamanho do campo processo não permitido.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.padproc.nao.cadastrado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Padproc não cadastrado.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.padproc.ja.cadastrado")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Padproc já cadastrado.";
		}		
	
		// These four keys match the ones the foreign-key checks build at run time by inserting the
		// lowercased operation text. Renaming them would make those lookups fall through to the
		// raw key.
		if(chave.equals("hades.hd_padproc.cadastro.insercao.nao.permitida.nao.existe.padaces.associado.a.padproc")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Inserção não permitida: não existe Padaces associado a Padproc.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.alteracao.nao.permitida.nao.existe.padaces.associado.a.padproc")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Alteração não permitida: não existe Padaces associado a Padproc.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.insercao.nao.permitida.nao.existe.processo.associado.a.padproc")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Inserção não permitida: não existe Processo associado a Padproc.";
		}		
	
		if(chave.equals("hades.hd_padproc.cadastro.alteracao.nao.permitida.nao.existe.processo.associado.a.padproc")) {
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			return "Alteração não permitida: não existe Processo associado a Padproc.";
		}		

		// Unknown keys come back unchanged, so callers always get a non-null string for a non-null
		// key.
		return chave;
	}

	/**
	 * Fields are checked in the order padaces, sis, processo, and the first null-or-empty one
	 * throws. Only one error is reported, even when several fields are missing.
	 */
	protected void validarNull(Hd_padproc entidade, boolean validaIdentity) {
		if (Validacoes.ehNullOuVazio(entidade.getPadaces()) )
			throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.campo.padaces.nao.informado"));
		if (Validacoes.ehNullOuVazio(entidade.getSis()) )
			throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.campo.sis.nao.informado"));
		if (Validacoes.ehNullOuVazio(entidade.getProcesso()) )
			throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.campo.processo.nao.informado"));
	}

	/**
	 * A null field skips its length check, because missing values are reported by validarNull.
	 * Example: a 13-character sis is longer than 12 and throws, while a 12-character one passes.
	 */
	protected void validarTamanhoCampos(Hd_padproc entidade) {
		if (!(entidade.getPadaces() == null) && entidade.getPadaces().length() > 14) {
			throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.tamanho.campo.padaces.nao.permitido"));
		}
		if (!(entidade.getSis() == null) && entidade.getSis().length() > 12) {
			throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.tamanho.campo.sis.nao.permitido"));
		}
		if (!(entidade.getProcesso() == null) && entidade.getProcesso().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.tamanho.campo.processo.nao.permitido"));
		}
	}

	/**
	 * Insert checks only the new entity and removal only the old one. Update checks the new entity
	 * first, then the old one. Any other operation value passes with no checks.
	 */
	@Override
	protected void validarCampos(Hd_padproc entidadeVelha,Hd_padproc entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.INSERCAO) {			
			validarNull(entidadeNova,false);			
			validarTamanhoCampos(entidadeNova);			
		} else if (operacao == OperacaoDAO.REMOCAO) {
			validarNull(entidadeVelha,true);
			validarTamanhoCampos(entidadeVelha);
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			validarNull(entidadeNova,true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha,true);
			validarTamanhoCampos(entidadeVelha);
		}
	}

	/**
	 * On removal a null key counts as not registered. On update and insert a null key skips the
	 * lookup, so existePK is only ever called with a non-null key. Update needs the new key to
	 * exist already, and insert needs it to be absent.
	 */
	@Override
	protected void validarPrimaryKey(Hd_padproc entidadeVelha,Hd_padproc entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {			
			if (entidadeVelha.getPK() == null || !getRepositorio().existePK(entidadeVelha.getPK(), Hd_padproc.class))
				throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.padproc.nao.cadastrado"));
		} else if (operacao == OperacaoDAO.ALTERACAO) {			
			if (entidadeNova.getPK() != null && !getRepositorio().existePK(entidadeNova.getPK(), Hd_padproc.class))
				throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.padproc.nao.cadastrado"));
		} else if (operacao == OperacaoDAO.INSERCAO) {
			if (entidadeNova.getPK() != null && getRepositorio().existePK(entidadeNova.getPK(), Hd_padproc.class))
				throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro.padproc.ja.cadastrado"));
		}
	}

	protected void validarForeignKeyFkPadprocPadaces(Hd_padproc entidadeVelha,Hd_padproc entidadeNova, OperacaoDAO operacao) {
		// Removal skips this check entirely; only insert and update look up HD_PADACES.
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			if (entidadeNova.getPadaces() == null) {
				return;
			}
			// On update, an unchanged padaces skips the query. If the old value is null, equals
			// returns false and the check runs.
			if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getPadaces().equals(entidadeVelha.getPadaces())) { 
				return;
			}
			// The query only tests whether a row exists; :padaces is bound by name from the params
			// map.
			String query=" SELECT DISTINCT 1 FROM HD_PADACES WHERE " 
				+  " HD_PADACES.PADACES = :padaces ";

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("padaces", entidadeNova.getPadaces());

			if (!getRepositorio().existeRegistroSql(query.toString(), params)) {
				// The key is built from the lowercased operation, e.g. INSERCAO gives the
				// "insercao...padaces" key.
				throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.padaces.associado.a.padproc"));
			}
		}
	}

	protected void validarForeignKeyFkPadprocProcesso(Hd_padproc entidadeVelha,Hd_padproc entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			// The referenced key is the sis and processo pair, so a null in either skips the
			// check.
			if (entidadeNova.getSis() == null || entidadeNova.getProcesso() == null) {
				return;
			}
			// The query is skipped only when both parts are unchanged; changing either one checks
			// the new pair again.
			if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getSis().equals(entidadeVelha.getSis())
		 && entidadeNova.getProcesso().equals(entidadeVelha.getProcesso())
		) { 
				return;
			}
			String query=" SELECT DISTINCT 1 FROM HD_PROCESSO WHERE " 
				+  " HD_PROCESSO.SIS = :sis " 
				+  " AND " 
				+  " HD_PROCESSO.PROCESSO = :processo ";

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeNova.getSis());
			params.put("processo", entidadeNova.getProcesso());

			if (!getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_padproc.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.processo.associado.a.padproc"));
			}
		}
	}

	@Override
	protected void validarForeignKey(Hd_padproc entidadeVelha,Hd_padproc entidadeNova, OperacaoDAO operacao) {
		// The padaces check runs first, so an entity that fails both reports the padaces error.
		validarForeignKeyFkPadprocPadaces(entidadeVelha,entidadeNova,operacao); 
		validarForeignKeyFkPadprocProcesso(entidadeVelha,entidadeNova,operacao); 
	}

	@Override
	protected String executePrI(Hd_padproc entidade) {
		// Returns null without touching the database when the procedure is not present.
		if(!existeEP("a_APrI_HD_PADPROC")) return null;
		Connection conn =	getRepositorio().getConnection();
		String erro="";
		// try-with-resources closes only the statement; the connection belongs to the repository
		// and stays open.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_PADPROC(?,?,?,?)}")) {
			// Parameter 1 is an output-only error slot, sent as null. Parameters 2 to 4 are
			// input/output, so the procedure can change the entity's fields.
			stmt.setString(1,null);
			stmt.setString(2,entidade.getPadaces());
			stmt.setString(3,entidade.getSis());
			stmt.setString(4,entidade.getProcesso());
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();			
			// The returned text is whatever the procedure puts in parameter 1, possibly null. The
			// three fields are then overwritten with the procedure's output values.
			erro= stmt.getString(1);
			entidade.setPadaces(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setProcesso(stmt.getString(4));

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {   
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}	
		}
	}

	@Override
	protected String executePoI(Hd_padproc entidade) {
		// Only the error slot is output here, so the entity's fields are never changed.
		if(!existeEP("a_APoI_HD_PADPROC")) return null;
		Connection conn =	getRepositorio().getConnection();
		String erro="";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_PADPROC(?,?,?,?)}")) {
			stmt.setString(1,null);
			stmt.setString(2,entidade.getPadaces());
			stmt.setString(3,entidade.getSis());
			stmt.setString(4,entidade.getProcesso());
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();			
			erro= stmt.getString(1);

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {   
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}	
		}
	}

	@Override
	protected String executePrU(Hd_padproc entidadeNova,Hd_padproc entidadeVelha) {
		// The method takes the new entity first, but the call sends the old values first:
		// parameters 2 to 4 are old and input-only, and 5 to 7 are new and input/output.
		if(!existeEP("a_APrU_HD_PADPROC")) return null;
		Connection conn =	getRepositorio().getConnection();
		String erro="";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_PADPROC(?,?,?,?,?,?,?)}")) {
			stmt.setString(1,null);
			stmt.setString(2,entidadeVelha.getPadaces());
			stmt.setString(3,entidadeVelha.getSis());
			stmt.setString(4,entidadeVelha.getProcesso());
			stmt.setString(5,entidadeNova.getPadaces());
			stmt.setString(6,entidadeNova.getSis());
			stmt.setString(7,entidadeNova.getProcesso());
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			stmt.execute();			
			erro= stmt.getString(1);
			// Only entidadeNova takes the procedure's outputs; entidadeVelha is left as it was.
			entidadeNova.setPadaces(stmt.getString(5));
			entidadeNova.setSis(stmt.getString(6));
			entidadeNova.setProcesso(stmt.getString(7));
			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {   
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}	
		}
	}

	@Override
	protected String executePoU(Hd_padproc entidadeNova,Hd_padproc entidadeVelha) {
		// Like executePoI, this returns only the error slot, and neither entity is changed.
		if(!existeEP("a_APoU_HD_PADPROC")) return null;
		Connection conn =	getRepositorio().getConnection();
		String erro="";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_PADPROC(?,?,?,?,?,?,?)}")) {
			stmt.setString(1,null);
			stmt.setString(2,entidadeVelha.getPadaces());
			stmt.setString(3,entidadeVelha.getSis());
			stmt.setString(4,entidadeVelha.getProcesso());
			stmt.setString(5,entidadeNova.getPadaces());
			stmt.setString(6,entidadeNova.getSis());
			stmt.setString(7,entidadeNova.getProcesso());
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();			
			erro= stmt.getString(1);

			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {   
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}	
		}
	}

	@Override
	protected String executePrD(Hd_padproc entidade) {
		// Mirrors executePrI for deletion: the procedure's outputs in parameters 2 to 4 overwrite
		// the entity's fields.
		if(!existeEP("a_APrD_HD_PADPROC")) return null;
		Connection conn =	getRepositorio().getConnection();
		String erro="";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_PADPROC(?,?,?,?)}")) {
			stmt.setString(1,null);
			stmt.setString(2,entidade.getPadaces());
			stmt.setString(3,entidade.getSis());
			stmt.setString(4,entidade.getProcesso());
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();			
			erro= stmt.getString(1);
			entidade.setPadaces(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setProcesso(stmt.getString(4));
			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {   
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}	
		}
	}

	@Override
	protected String executePoD(Hd_padproc entidade) {
		// Only the error slot is read back, so the entity stays unchanged.
		if(!existeEP("a_APoD_HD_PADPROC")) return null;
		Connection conn =	getRepositorio().getConnection();
		String erro="";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_PADPROC(?,?,?,?)}")) {
			stmt.setString(1,null);
			stmt.setString(2,entidade.getPadaces());
			stmt.setString(3,entidade.getSis());
			stmt.setString(4,entidade.getProcesso());
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			stmt.execute();			
			erro= stmt.getString(1);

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
