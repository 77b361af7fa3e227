/*
 * Validates and writes Hd_sistema entities against the HD_SISTEMA table as an abstract ServicoDAO
 * specialization. The validarCampos, validarPrimaryKey and validarReferencias overrides check
 * required fields, column lengths and key existence, and on removal they look for rows in twelve
 * other tables whose SIS column still points at the system. Every failed check throws
 * HadesException with text from getErrorMessage, which takes a MensagemHades lookup or falls back
 * to a built-in Portuguese default. The six execute overrides call stored procedures named after
 * the table only when existeEP accepts the name. They pass the entity's eight columns in the order
 * getDefinicaoColunas lists them and return the procedure's first parameter as an error string.
 */
package techne.hades.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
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
import techne.hades.nucleo.tabela.Hd_sistema;

/**
 * Declares no fields or constructor, so all state comes from the entities passed to each method
 * and from the repository returned by getRepositorio().
 */
public abstract class ServicoSistemaDAOBase extends ServicoDAO<Hd_sistema> {
	
	/**
	 * The stored procedure names used below contain this same table name, but they are written out
	 * literally rather than built from this value, so renaming the table means editing both.
	 */
	public String getTabela() {
		return "HD_SISTEMA";
	}
	
	/**
	 * Builds a fresh list of eight column descriptors, each a DataMap with nomeColuna, tipoColuna
	 * and tamanhoColuna, in the same order the procedures bind parameters 2 to 9.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<DataMap>();
		
		// The size 12 here matches the limit in validarTamanhoCampos: a 12-character sis passes
		// and a 13-character one is rejected, so the two places must change together.
		DataMap sis = new DataMap();
		sis.put("nomeColuna", "SIS");
		sis.put("tipoColuna", "varchar");
		sis.put("tamanhoColuna", 12);
		listaColunas.add(sis);
		
		// NOME has size 50 and is also one of the two fields validarNull requires.
		DataMap nome = new DataMap();
		nome.put("nomeColuna", "NOME");
		nome.put("tipoColuna", "varchar");
		nome.put("tamanhoColuna", 50);
		listaColunas.add(nome);
		
		DataMap versao = new DataMap();
		versao.put("nomeColuna", "VERSAO");
		versao.put("tipoColuna", "varchar");
		versao.put("tamanhoColuna", 11);
		listaColunas.add(versao);
		
		// TAKE is the only non-text column, so validarTamanhoCampos has no length rule for it; the
		// procedures bind it as a TIMESTAMP instead of a string.
		DataMap take = new DataMap();
		take.put("nomeColuna", "TAKE");
		take.put("tipoColuna", "datetime");
		take.put("tamanhoColuna", 23);
		listaColunas.add(take);
		
		// HABILITADO is a single char column, bound as Types.CHAR when the procedures register it
		// as an output.
		DataMap habilitado = new DataMap();
		habilitado.put("nomeColuna", "HABILITADO");
		habilitado.put("tipoColuna", "char");
		habilitado.put("tamanhoColuna", 1);
		listaColunas.add(habilitado);
		
		DataMap url = new DataMap();
		url.put("nomeColuna", "URL");
		url.put("tipoColuna", "varchar");
		url.put("tamanhoColuna", 200);
		listaColunas.add(url);
		
		// Columns P and U each have size 30, which validarTamanhoCampos enforces with the same
		// limit.
		DataMap p = new DataMap();
		p.put("nomeColuna", "P");
		p.put("tipoColuna", "varchar");
		p.put("tamanhoColuna", 30);
		listaColunas.add(p);
		
		DataMap u = new DataMap();
		u.put("nomeColuna", "U");
		u.put("tipoColuna", "varchar");
		u.put("tamanhoColuna", 30);
		listaColunas.add(u);
		// A new list is returned on every call, so a caller that edits it does not affect later
		// calls.
		return listaColunas;
	}
	
	/**
	 * Resolves an error key to display text. For each known key, the MensagemHades text is used
	 * when the lookup returns something other than the key itself; when it returns the key
	 * unchanged, the hard-coded Portuguese default is used. A null key throws NullPointerException
	 * at the first equals call.
	 */
	public String getErrorMessage(String chave){
		// Every branch follows the same pattern and calls MensagemHades.get twice, once for the
		// comparison and once for the return, so a lookup must give the same answer both times for
		// the override to take effect.
		if (chave.equals("hades.hd_sistema.cadastro.campo.sis.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			// Fallback used when MensagemHades has no distinct text for this key, for example when
			// the lookup simply echoes the key back.
			return "Campo sis não informado.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.sis.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo sis não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.campo.nome.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Campo nome não informado.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.nome.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo nome não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.versao.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo versao não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.habilitado.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo habilitado não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.url.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo url não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.p.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo p não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.tamanho.campo.u.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Tamanho do campo u não permitido.";
		} else if (chave.equals("hades.hd_sistema.cadastro.sistema.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Sistema não cadastrado.";
		} else if (chave.equals("hades.hd_sistema.cadastro.sistema.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Sistema já cadastrado.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.grupoparametroshades")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a GrupoParametrosHades.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.grupoparametroshades")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a GrupoParametrosHades.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.grupoprocessos")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a GrupoProcessos.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.grupoprocessos")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a GrupoProcessos.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.gruporelatorios")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a GrupoRelatorios.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.gruporelatorios")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a GrupoRelatorios.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.opcoesgrupo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a OpcoesGrupo.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.opcoesgrupo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a OpcoesGrupo.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.menu")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Menu.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.menu")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Menu.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.modulo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Modulo.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.modulo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Modulo.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.noticia")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Noticia.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.noticia")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Noticia.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.processo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Processo.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.processo")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Processo.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.tabela")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Tabela.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.tabela")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Tabela.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.transacao")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Transacao.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.transacao")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Transacao.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.usuario")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Usuario.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.usuario")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Usuario.";
		} else if (chave.equals("hades.hd_sistema.cadastro.remocao.nao.permitida.existe.sistema.associado.a.recurso")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Remoção não permitida: existe Sistema associado a Recurso.";
		} else if (chave.equals("hades.hd_sistema.cadastro.alteracao.nao.permitida.existe.sistema.associado.a.recurso")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave); 
			}
			return "Alteração não permitida: existe Sistema associado a Recurso.";
		}
		// A key that matches no branch comes back unchanged, so an unrecognized key such as
		// "abc.def" is shown to the user as "abc.def".
		return chave;
	}
	
	/**
	 * Requires sis and nome; sis is checked first, so an entity missing both reports only the sis
	 * message. The other six columns may be null or empty.
	 */
	protected void validarNull(Hd_sistema entidade, boolean validaIdentity){
		if (Validacoes.ehNullOuVazio(entidade.getSis())) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.campo.sis.nao.informado"));
		}
		if (Validacoes.ehNullOuVazio(entidade.getNome())) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.campo.nome.nao.informado"));
		}
	}
	
	/**
	 * Rejects any text field longer than its column size from getDefinicaoColunas. Null fields are
	 * skipped and empty strings pass, so this never enforces presence; that is left to
	 * validarNull. The checks stop at the first failure, in column order.
	 */
	protected void validarTamanhoCampos(Hd_sistema entidade){
		// length() counts UTF-16 chars: "ABCDEFGHIJKL" (12) passes, while "ABCDEFGHIJKLM" (13)
		// throws the sis size message.
		if (entidade.getSis() != null && entidade.getSis().length() > 12) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.sis.nao.permitido"));
		}
		if (entidade.getNome() != null && entidade.getNome().length() > 50) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.nome.nao.permitido"));
		}
		if (entidade.getVersao() != null && entidade.getVersao().length() > 11) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.versao.nao.permitido"));
		}
		// Any habilitado longer than one char fails, so "SS" is rejected while "S" and "" both
		// pass.
		if (entidade.getHabilitado() != null && entidade.getHabilitado().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.habilitado.nao.permitido"));
		}
		if (entidade.getUrl() != null && entidade.getUrl().length() > 200) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.url.nao.permitido"));
		}
		if (entidade.getP() != null && entidade.getP().length() > 30) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.p.nao.permitido"));
		}
		if (entidade.getU() != null && entidade.getU().length() > 30) {
			throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.tamanho.campo.u.nao.permitido"));
		}
	}
	
	/**
	 * Chooses which entity to validate from the operation. Insertion checks only the new entity,
	 * removal only the old one, and alteration checks both. Any other OperacaoDAO value skips
	 * every check.
	 */
	@Override
	protected void validarCampos(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.INSERCAO) {
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);
		} else if (operacao == OperacaoDAO.REMOCAO) {
			// On removal only entidadeVelha is inspected, so entidadeNova may be null here without
			// causing an error.
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// On alteration the new entity is validated before the old one, so when both are
			// invalid the message describes the new entity.
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}
	
	/**
	 * Checks key existence through getRepositorio().existePK and raises a different message
	 * depending on the operation. Any other operation value does nothing.
	 */
	@Override
	protected void validarPrimaryKey(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		// validação da PK velha 
		if (operacao == OperacaoDAO.REMOCAO) {
			// Removal needs a non-null PK that exists in the repository; either a null PK or a
			// missing row gives "nao cadastrado".
			if(entidadeVelha.getPK() == null || !getRepositorio().existePK(entidadeVelha.getPK(), Hd_sistema.class)){
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.sistema.nao.cadastrado"));
			}
		// validação da PK nova 
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// On alteration a null new PK passes unchecked; only a non-null key absent from the
			// repository fails.
			if(entidadeNova.getPK() != null && !getRepositorio().existePK(entidadeNova.getPK(), Hd_sistema.class)){
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.sistema.nao.cadastrado"));
			}
		// validação da PK nova 
		} else if (operacao == OperacaoDAO.INSERCAO) {
			// On insertion the logic is inverted: a non-null key that already exists gives "ja
			// cadastrado", and a null key passes.
			if(entidadeNova.getPK() != null && getRepositorio().existePK(entidadeNova.getPK(), Hd_sistema.class)){
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro.sistema.ja.cadastrado"));
			}
		}
	}
	
	/**
	 * Blocks removal while HD_GRUPO_PARAMETROS_HADES still has a row with the same SIS. Insertion
	 * and alteration return at once without a query. Each of the following validarReference
	 * methods repeats this shape for another table.
	 */
	protected void validarReferenceFkGrupoparametroshadesSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_GRUPO_PARAMETROS_HADES "+
				"WHERE  HD_GRUPO_PARAMETROS_HADES.SIS = :sis ";
			// The map key "sis" must match the :sis placeholder in the query, and the value comes
			// from the old entity because removal targets the stored row.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			// existeRegistroSql returning true means at least one row still points at this system,
			// so the removal is refused.
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				// The key is built from the operation: if operacao.toString() yields REMOCAO,
				// lowercasing gives remocao, producing the remocao key that getErrorMessage knows.
				// Other text would miss every branch, and the key itself would become the message.
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.grupoparametroshades"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_GRUPO_PROCESSOS, reporting the grupoprocessos message.
	 */
	protected void validarReferenceFkGrupoprocessosSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_GRUPO_PROCESSOS "+
				"WHERE  HD_GRUPO_PROCESSOS.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.grupoprocessos"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_GRUPO_RELATORIOS, reporting the gruporelatorios message.
	 */
	protected void validarReferenceFkGruporelatoriosSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_GRUPO_RELATORIOS "+
				"WHERE  HD_GRUPO_RELATORIOS.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.gruporelatorios"));
			}
		}
	}
	
	/**
	 * Queries HD_OPCOES_GRUPO even though the method name differs; its message key ends in
	 * opcoesgrupo.
	 */
	protected void validarReferenceFkHdOpcoesSis(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_OPCOES_GRUPO "+
				"WHERE  HD_OPCOES_GRUPO.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.opcoesgrupo"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_MENU, reporting the menu message.
	 */
	protected void validarReferenceFkMenuSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_MENU "+
				"WHERE  HD_MENU.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.menu"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_MODULO, reporting the modulo message.
	 */
	protected void validarReferenceFkModuloSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_MODULO "+
				"WHERE  HD_MODULO.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.modulo"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_NOTICIA, reporting the noticia message.
	 */
	protected void validarReferenceFkNoticiaSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_NOTICIA "+
				"WHERE  HD_NOTICIA.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.noticia"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_PROCESSO, reporting the processo message.
	 */
	protected void validarReferenceFkProcessoSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_PROCESSO "+
				"WHERE  HD_PROCESSO.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.processo"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_TABELA, reporting the tabela message.
	 */
	protected void validarReferenceFkTabelaSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_TABELA "+
				"WHERE  HD_TABELA.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.tabela"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_TRANSACAO, reporting the transacao message.
	 */
	protected void validarReferenceFkTransacaoSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_TRANSACAO "+
				"WHERE  HD_TRANSACAO.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.transacao"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_USUARIO, reporting the usuario message.
	 */
	protected void validarReferenceFkUsuarioSistema(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_USUARIO "+
				"WHERE  HD_USUARIO.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.usuario"));
			}
		}
	}
	
	/**
	 * Same removal guard against HD_RECURSO, reporting the recurso message.
	 */
	protected void validarReferenceHdRecursoSisFk(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
			//a REMOCAO so e permitida caso nao exista registro
			//que faca referencia a este sistema
			String query = 
				" SELECT DISTINCT 1 "+
				"FROM HD_RECURSO "+
				"WHERE  HD_RECURSO.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeVelha.getSis());
			if ( getRepositorio().existeRegistroSql(query.toString(), params) ) {
				throw new HadesException(getErrorMessage("hades.hd_sistema.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.sistema.associado.a.recurso"));
			}
		}
	}
	
	/**
	 * Runs all twelve reference checks in a fixed order, and the first table with a matching row
	 * decides the message. For example, a system referenced by both HD_MENU and HD_USUARIO reports
	 * the menu message, because HD_MENU is checked first. A removal that passes costs up to twelve
	 * queries.
	 */
	@Override
	protected void validarReferencias(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao){
		validarReferenceFkGrupoparametroshadesSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkGrupoprocessosSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkGruporelatoriosSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkHdOpcoesSis(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkMenuSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkModuloSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkNoticiaSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkProcessoSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkTabelaSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkTransacaoSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkUsuarioSistema(entidadeVelha, entidadeNova, operacao);
		validarReferenceHdRecursoSisFk(entidadeVelha, entidadeNova, operacao);
	}
	/**
	 * Calls a_APrI_HD_SISTEMA with the entity's columns, lets the procedure overwrite all eight
	 * fields through output parameters, and returns parameter 1 as the error text. It returns null
	 * without any database call when existeEP rejects the name.
	 */
	@Override
	protected String executePrI(Hd_sistema entidade){
		// A null return separates "no procedure" from a procedure that ran and left parameter 1
		// null or set it.
		if (!existeEP("a_APrI_HD_SISTEMA")) {
			return null;
		}
		// Only the CallableStatement is closed by the try-with-resources block below; the
		// connection from getRepositorio() stays open after this method returns.
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		// Nine placeholders: position 1 is the error slot, bound to SQL null on input, and
		// positions 2 to 9 carry SIS, NOME, VERSAO, TAKE, HABILITADO, URL, P and U in
		// getDefinicaoColunas order.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_SISTEMA(?,?,?,?,?,?,?,?,?)}")) {
			
			// Parâmetro de Entrada
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getNome());
			stmt.setString(4, entidade.getVersao());
			// Converts the date's epoch milliseconds into a java.sql.Timestamp; for example,
			// getTime() of 1000 becomes a timestamp one second after the epoch. A null take is
			// sent as SQL null.
			stmt.setTimestamp(5, entidade.getTake() != null ? new Timestamp(entidade.getTake().getTime()) : null);
			stmt.setString(6, entidade.getHabilitado());
			stmt.setString(7, entidade.getUrl());
			stmt.setString(8, entidade.getP());
			stmt.setString(9, entidade.getU());
			
			// Parâmetro de Saída
			stmt.registerOutParameter(1, Types.VARCHAR);
			// Parameter 1 and positions 2 to 9 are all registered as outputs, with JDBC types
			// matching the column types (TIMESTAMP for TAKE, CHAR for HABILITADO), so each is read
			// back after execution.
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.TIMESTAMP);
			stmt.registerOutParameter(6, Types.CHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.VARCHAR);
			
			// Output values can only be read after execute; reading them earlier would fail.
			stmt.execute();
			
			// Whatever the procedure leaves in parameter 1, possibly null, becomes the return
			// value.
			erro = stmt.getString(1);
			// Copies every output back into the same entity, so values changed by the procedure
			// replace the caller's values, and a null output clears the field.
			entidade.setSis(stmt.getString(2));
			entidade.setNome(stmt.getString(3));
			entidade.setVersao(stmt.getString(4));
			entidade.setTake(stmt.getTimestamp(5));
			entidade.setHabilitado(stmt.getString(6));
			entidade.setUrl(stmt.getString(7));
			entidade.setP(stmt.getString(8));
			entidade.setU(stmt.getString(9));
			
			return erro;
		} catch (SQLException e) {
			// Whatever the error code, any SQLException is rethrown as TechneApplicationException
			// carrying only e.getMessage().
			if(e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
	}
	
	/**
	 * Same binding as executePrI against a_APoI_HD_SISTEMA, but only parameter 1 is registered as
	 * output, so the entity is never modified.
	 */
	@Override
	protected String executePoI(Hd_sistema entidade){
		if (!existeEP("a_APoI_HD_SISTEMA")) {
			return null;
		}
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_SISTEMA(?,?,?,?,?,?,?,?,?)}")) {
			
			// Parâmetro de Entrada
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getNome());
			stmt.setString(4, entidade.getVersao());
			stmt.setTimestamp(5, entidade.getTake() != null ? new Timestamp(entidade.getTake().getTime()) : null);
			stmt.setString(6, entidade.getHabilitado());
			stmt.setString(7, entidade.getUrl());
			stmt.setString(8, entidade.getP());
			stmt.setString(9, entidade.getU());
			
			// Parâmetro de Saída
			stmt.registerOutParameter(1, Types.VARCHAR);
			
			// With parameters 2 to 9 input only, the procedure can report an error through
			// parameter 1 but cannot change the entity's fields.
			stmt.execute();
			
			// The returned text is exactly parameter 1 after execution; a null there means the
			// procedure reported no message.
			erro = stmt.getString(1);
			
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
	}
	
	/**
	 * Calls a_APrU_HD_SISTEMA with both the stored and the proposed values. Only the new entity's
	 * outputs are copied back, so the procedure can adjust the values about to be saved but never
	 * the old snapshot.
	 */
	@Override
	protected String executePrU(Hd_sistema entidadeNova, Hd_sistema entidadeVelha){
		if (!existeEP("a_APrU_HD_SISTEMA")) {
			return null;
		}
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		// Seventeen placeholders: 1 is the error slot, 2 to 9 hold entidadeVelha's columns and 10
		// to 17 hold entidadeNova's, each group in getDefinicaoColunas order.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_SISTEMA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			
			// Parâmetro de Entrada
			stmt.setString(1, null);
			// The old entity fills positions 2 to 9 and is not registered for output, so it is
			// sent but never updated.
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getNome());
			stmt.setString(4, entidadeVelha.getVersao());
			stmt.setTimestamp(5, entidadeVelha.getTake() != null ? new Timestamp(entidadeVelha.getTake().getTime()) : null);
			stmt.setString(6, entidadeVelha.getHabilitado());
			stmt.setString(7, entidadeVelha.getUrl());
			stmt.setString(8, entidadeVelha.getP());
			stmt.setString(9, entidadeVelha.getU());
			// The new entity fills positions 10 to 17; an offset error here would shift every new
			// column into the wrong procedure argument.
			stmt.setString(10, entidadeNova.getSis());
			stmt.setString(11, entidadeNova.getNome());
			stmt.setString(12, entidadeNova.getVersao());
			stmt.setTimestamp(13, entidadeNova.getTake() != null ? new Timestamp(entidadeNova.getTake().getTime()) : null);
			stmt.setString(14, entidadeNova.getHabilitado());
			stmt.setString(15, entidadeNova.getUrl());
			stmt.setString(16, entidadeNova.getP());
			stmt.setString(17, entidadeNova.getU());
			
			// Parâmetro de Saída
			stmt.registerOutParameter(1, Types.VARCHAR);
			// Only positions 10 to 17 are outputs besides parameter 1, mirroring the new-entity
			// block.
			stmt.registerOutParameter(10, Types.VARCHAR);
			stmt.registerOutParameter(11, Types.VARCHAR);
			stmt.registerOutParameter(12, Types.VARCHAR);
			stmt.registerOutParameter(13, Types.TIMESTAMP);
			stmt.registerOutParameter(14, Types.CHAR);
			stmt.registerOutParameter(15, Types.VARCHAR);
			stmt.registerOutParameter(16, Types.VARCHAR);
			stmt.registerOutParameter(17, Types.VARCHAR);
			
			stmt.execute();
			
			erro = stmt.getString(1);
			// Overwrites all eight fields of entidadeNova from outputs 10 to 17, including with
			// null when the procedure returns null.
			entidadeNova.setSis(stmt.getString(10));
			entidadeNova.setNome(stmt.getString(11));
			entidadeNova.setVersao(stmt.getString(12));
			entidadeNova.setTake(stmt.getTimestamp(13));
			entidadeNova.setHabilitado(stmt.getString(14));
			entidadeNova.setUrl(stmt.getString(15));
			entidadeNova.setP(stmt.getString(16));
			entidadeNova.setU(stmt.getString(17));
			
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
	}
	
	/**
	 * Same 17-parameter layout as executePrU against a_APoU_HD_SISTEMA, but only parameter 1 is an
	 * output, so neither entity is modified.
	 */
	@Override
	protected String executePoU(Hd_sistema entidadeNova, Hd_sistema entidadeVelha){
		if (!existeEP("a_APoU_HD_SISTEMA")) {
			return null;
		}
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_SISTEMA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			
			// Parâmetro de Entrada
			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getNome());
			stmt.setString(4, entidadeVelha.getVersao());
			stmt.setTimestamp(5, entidadeVelha.getTake() != null ? new Timestamp(entidadeVelha.getTake().getTime()) : null);
			stmt.setString(6, entidadeVelha.getHabilitado());
			stmt.setString(7, entidadeVelha.getUrl());
			stmt.setString(8, entidadeVelha.getP());
			stmt.setString(9, entidadeVelha.getU());
			stmt.setString(10, entidadeNova.getSis());
			stmt.setString(11, entidadeNova.getNome());
			stmt.setString(12, entidadeNova.getVersao());
			stmt.setTimestamp(13, entidadeNova.getTake() != null ? new Timestamp(entidadeNova.getTake().getTime()) : null);
			stmt.setString(14, entidadeNova.getHabilitado());
			stmt.setString(15, entidadeNova.getUrl());
			stmt.setString(16, entidadeNova.getP());
			stmt.setString(17, entidadeNova.getU());
			
			// Parâmetro de Saída
			stmt.registerOutParameter(1, Types.VARCHAR);
			
			// Both snapshots go in as inputs only; the procedure's sole effect visible here is the
			// string in parameter 1.
			stmt.execute();
			
			// Returns the procedure's message or null; the caller is responsible for treating a
			// non-null value as an error.
			erro = stmt.getString(1);
			
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
	}
	
	/**
	 * Calls a_APrD_HD_SISTEMA with the entity being removed and copies all eight outputs back into
	 * it, like executePrI, before returning parameter 1.
	 */
	@Override
	protected String executePrD(Hd_sistema entidade){
		if (!existeEP("a_APrD_HD_SISTEMA")) {
			return null;
		}
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		// Uses the same nine-parameter layout as the insertion procedures: error slot first, then
		// the eight columns in order.
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_SISTEMA(?,?,?,?,?,?,?,?,?)}")) {
			
			// Parâmetro de Entrada
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getNome());
			stmt.setString(4, entidade.getVersao());
			stmt.setTimestamp(5, entidade.getTake() != null ? new Timestamp(entidade.getTake().getTime()) : null);
			stmt.setString(6, entidade.getHabilitado());
			stmt.setString(7, entidade.getUrl());
			stmt.setString(8, entidade.getP());
			stmt.setString(9, entidade.getU());
			
			// Parâmetro de Saída
			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.TIMESTAMP);
			stmt.registerOutParameter(6, Types.CHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.VARCHAR);
			
			// After execution the entity's fields hold whatever the procedure returned, so later
			// steps see the procedure's values rather than the originals.
			stmt.execute();
			
			// Parameter 1 is read first and returned after the field copies, so the entity is
			// overwritten even when an error message comes back.
			erro = stmt.getString(1);
			entidade.setSis(stmt.getString(2));
			entidade.setNome(stmt.getString(3));
			entidade.setVersao(stmt.getString(4));
			entidade.setTake(stmt.getTimestamp(5));
			entidade.setHabilitado(stmt.getString(6));
			entidade.setUrl(stmt.getString(7));
			entidade.setP(stmt.getString(8));
			entidade.setU(stmt.getString(9));
			
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
	}
	
	/**
	 * Calls a_APoD_HD_SISTEMA with the removed entity's columns as inputs only and returns
	 * parameter 1, leaving the entity unchanged.
	 */
	@Override
	protected String executePoD(Hd_sistema entidade){
		if (!existeEP("a_APoD_HD_SISTEMA")) {
			return null;
		}
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_SISTEMA(?,?,?,?,?,?,?,?,?)}")) {
			
			// Parâmetro de Entrada
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getNome());
			stmt.setString(4, entidade.getVersao());
			stmt.setTimestamp(5, entidade.getTake() != null ? new Timestamp(entidade.getTake().getTime()) : null);
			stmt.setString(6, entidade.getHabilitado());
			stmt.setString(7, entidade.getUrl());
			stmt.setString(8, entidade.getP());
			stmt.setString(9, entidade.getU());
			
			// Parâmetro de Saída
			stmt.registerOutParameter(1, Types.VARCHAR);
			
			// Only parameter 1 was registered as output, so it is the only value read after
			// execution.
			stmt.execute();
			
			erro = stmt.getString(1);
			
			return erro;
		} catch (SQLException e) {
			// Same translation as the other procedure calls: any SQLException becomes a
			// TechneApplicationException built from its message alone.
			if(e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
			throw new TechneApplicationException(e.getMessage());
		}
	}
}
