/*
 * Validates and persists rows of the HD_TRANSACAO table for the generic ServicoDAO base. It
 * describes the ten columns, turns message keys into text, and supplies the validation hooks and
 * database-procedure hooks that the base class declares. validarCampos checks required fields and
 * lengths, and validarPrimaryKey checks the key against the repository. validarForeignKey checks
 * that the SIS and MODULO values exist in HD_SISTEMA and HD_MODULO, and validarReferencias blocks
 * removal while HD_MENUITEM or HD_PADTRANS rows point at the transaction. Every validation failure
 * is raised as a HadesException whose text comes from getErrorMessage, and the six execute methods
 * call optional procedures whose parameter 1 returns an error string.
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
import techne.hades.nucleo.tabela.Hd_transacao;

/**
 * Declared abstract, so it is used through a subclass; every table-specific rule for Hd_transacao
 * is kept in this class.
 */
public abstract  class ServicoTransacaoDAOBase extends ServicoDAO<Hd_transacao> {

	/**
	 * The SQL strings and procedure names below also hardcode HD_TRANSACAO, so a rename has to
	 * change them as well.
	 */
	public String getTabela() {
		return "HD_TRANSACAO";
	}

	/**
	 * Builds a new list on every call, with one DataMap per column holding nomeColuna, tipoColuna
	 * and tamanhoColuna. The order matches parameters 2 to 11 of the procedure calls. The sizes
	 * are the same limits validarTamanhoCampos enforces, for example SIS 12, FORM 8 and MODULO 30,
	 * so a size change must be made in both places.
	 */
	public List<DataMap> getDefinicaoColunas() {
		List<DataMap> listaColunas = new ArrayList<DataMap>();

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
		
		DataMap nome = new DataMap();
		nome.put("nomeColuna", "NOME");
		nome.put("tipoColuna", "varchar");
		nome.put("tamanhoColuna", 100);
		listaColunas.add(nome);
		
		DataMap publica = new DataMap();
		publica.put("nomeColuna", "PUBLICA");
		// PUBLICA, ACESSOANONIMO and AUDITAR are the three char(1) columns, and the procedure
		// calls register their output parameters as CHAR rather than VARCHAR to match.
		publica.put("tipoColuna", "char");
		publica.put("tamanhoColuna", 1);
		listaColunas.add(publica);
		
		DataMap acessoanonimo = new DataMap();
		acessoanonimo.put("nomeColuna", "ACESSOANONIMO");
		acessoanonimo.put("tipoColuna", "char");
		acessoanonimo.put("tamanhoColuna", 1);
		listaColunas.add(acessoanonimo);
		
		DataMap paginaweb = new DataMap();
		paginaweb.put("nomeColuna", "PAGINAWEB");
		paginaweb.put("tipoColuna", "varchar");
		paginaweb.put("tamanhoColuna", 100);
		listaColunas.add(paginaweb);
		
		DataMap form = new DataMap();
		form.put("nomeColuna", "FORM");
		form.put("tipoColuna", "varchar");
		form.put("tamanhoColuna", 8);
		listaColunas.add(form);
		
		DataMap itemmenu = new DataMap();
		itemmenu.put("nomeColuna", "ITEMMENU");
		itemmenu.put("tipoColuna", "varchar");
		itemmenu.put("tamanhoColuna", 100);
		listaColunas.add(itemmenu);
		
		DataMap auditar = new DataMap();
		auditar.put("nomeColuna", "AUDITAR");
		auditar.put("tipoColuna", "char");
		auditar.put("tamanhoColuna", 1);
		listaColunas.add(auditar);
		
		DataMap modulo = new DataMap();
		modulo.put("nomeColuna", "MODULO");
		modulo.put("tipoColuna", "varchar");
		modulo.put("tamanhoColuna", 30);
		listaColunas.add(modulo);
		
		return listaColunas;
	}
	
	/**
	 * Resolves a message key to text. For each known key it asks MensagemHades for a translation
	 * and uses it, unless the lookup returns the key itself, in which case the built-in Portuguese
	 * text is the fallback. An unknown key is returned unchanged, so a mistyped key shows up as
	 * the raw key string instead of failing. A null chave throws NullPointerException at the first
	 * equals.
	 */
	public String getErrorMessage(String chave) { 
		if (chave.equals("hades.hd_transacao.cadastro.campo.sis.nao.informado")) {
			// Equality with the key is the only signal for a missing translation, so a translation
			// identical to its key also falls back to the built-in text; the lookup runs a second
			// time to produce the result.
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Campo sis não informado.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.sis.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo sis não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.campo.trans.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Campo trans não informado.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.trans.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo trans não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.nome.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo nome não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.publica.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo publica não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.acessoanonimo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo acessoanonimo não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.paginaweb.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo paginaweb não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.form.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo form não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.itemmenu.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo itemmenu não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.auditar.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo auditar não permitido.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.tamanho.campo.modulo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Tamanho do campo modulo não permitido.";
			}
		}
		// Raised by validarPrimaryKey when a removal or alteration names a key the repository does
		// not hold. The next branch covers an insertion whose key already exists.
		if (chave.equals("hades.hd_transacao.cadastro.transacao.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Transacao não cadastrado.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.transacao.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Transacao já cadastrado.";
			}
		}
		// The insercao and alteracao keys here and in the next three branches are assembled by the
		// foreign-key checks from the operation's lowercased text. If OperacaoDAO.INSERCAO's
		// toString yields the constant name, the module check produces exactly
		// hades.hd_transacao.cadastro.insercao.nao.permitida.nao.existe.modulo.associado.a.transacao.
		if (chave.equals("hades.hd_transacao.cadastro.insercao.nao.permitida.nao.existe.modulo.associado.a.transacao")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Inserção não permitida: não existe Modulo associado a Transacao.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.alteracao.nao.permitida.nao.existe.modulo.associado.a.transacao")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: não existe Modulo associado a Transacao.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.insercao.nao.permitida.nao.existe.sistema.associado.a.transacao")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Inserção não permitida: não existe Sistema associado a Transacao.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.alteracao.nao.permitida.nao.existe.sistema.associado.a.transacao")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: não existe Sistema associado a Transacao.";
			}
		}
		// The remocao keys come from the reference checks, which only run for REMOCAO, so their
		// assembled keys match these branches.
		if (chave.equals("hades.hd_transacao.cadastro.remocao.nao.permitida.existe.transacao.associado.a.menuitem")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Remoção não permitida: existe Transacao associado a Menuitem.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.alteracao.nao.permitida.existe.transacao.associado.a.menuitem")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: existe Transacao associado a Menuitem.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.remocao.nao.permitida.existe.transacao.associado.a.padtrans")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Remoção não permitida: existe Transacao associado a Padtrans.";
			}
		}
		if (chave.equals("hades.hd_transacao.cadastro.alteracao.nao.permitida.existe.transacao.associado.a.padtrans")) {
			if (!chave.equals(MensagemHades.get(chave))){
				return MensagemHades.get(chave);
			} else {
				return "Alteração não permitida: existe Transacao associado a Padtrans.";
			}
		}
		
		return chave;
	}

	/*****************************************************************
	 * Validacao NULL
	 *****************************************************************/
	protected void validarNull(Hd_transacao entidade, boolean validaIdentity) {		
		// Only SIS and TRANS are mandatory; the other eight columns may be null. What counts as
		// empty is decided by Validacoes.ehNullOuVazio.
		if (Validacoes.ehNullOuVazio(entidade.getSis())) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.campo.sis.nao.informado"));
		} 
		
		// SIS is checked first, so an entity missing both fields reports only the sis message.
		if (Validacoes.ehNullOuVazio(entidade.getTrans())) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.campo.trans.nao.informado"));
		} 
	}

	/*****************************************************************
	 * Validacao Tamanho
	 *****************************************************************/
	protected void validarTamanhoCampos(Hd_transacao entidade) {
		// Each limit mirrors tamanhoColuna in getDefinicaoColunas. A null field is skipped here,
		// since the required ones are covered by validarNull. Length is counted in Java chars, not
		// bytes. Checks stop at the first failure: a 13-character SIS throws the sis message even
		// if FORM is also too long, while exactly 12 characters pass.
		if (entidade.getSis() != null && entidade.getSis().length() > 12) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.sis.nao.permitido"));
		} 
		if (entidade.getTrans() != null && entidade.getTrans().length() > 100) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.trans.nao.permitido"));
		} 
		if (entidade.getNome() != null && entidade.getNome().length() > 100) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.nome.nao.permitido"));
		} 
		if (entidade.getPublica() != null && entidade.getPublica().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.publica.nao.permitido"));
		} 
		if (entidade.getAcessoanonimo() != null && entidade.getAcessoanonimo().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.acessoanonimo.nao.permitido"));
		} 
		if (entidade.getPaginaweb() != null && entidade.getPaginaweb().length() > 100) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.paginaweb.nao.permitido"));
		} 
		// FORM allows 8 characters, so "ABCDEFGH" passes and "ABCDEFGHI", at 9, throws.
		if (entidade.getForm() != null && entidade.getForm().length() > 8) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.form.nao.permitido"));
		} 
		if (entidade.getItemmenu() != null && entidade.getItemmenu().length() > 100) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.itemmenu.nao.permitido"));
		} 
		if (entidade.getAuditar() != null && entidade.getAuditar().length() > 1) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.auditar.nao.permitido"));
		} 
		if (entidade.getModulo() != null && entidade.getModulo().length() > 30) {
			throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.tamanho.campo.modulo.nao.permitido"));
		} 
	}
		
	/**
	 * Picks the entity to check from the operation. Insertion checks only the new state, removal
	 * only the old one, and alteration both, new first, so a bad new value is reported before a
	 * bad old one. Any other OperacaoDAO value passes unchecked. Null checks precede length
	 * checks, so an empty SIS reports "não informado" rather than a size error.
	 */
	@Override
	protected void validarCampos(
			Hd_transacao entidadeVelha, 
			Hd_transacao entidadeNova, 
			OperacaoDAO operacao) {
		
		if (operacao == OperacaoDAO.INSERCAO) {
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);
		} else if (operacao == OperacaoDAO.REMOCAO) {
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}

	/*****************************************************************
	 * Validacao Primary Key
	 *****************************************************************/

	@Override
	protected void validarPrimaryKey(
			Hd_transacao entidadeVelha, 
			Hd_transacao entidadeNova, 
			OperacaoDAO operacao) {
		
		// Removal requires a non-null key that exists in the repository; a null key is treated the
		// same as an unregistered one.
		if (operacao == OperacaoDAO.REMOCAO) {
			if (entidadeVelha.getPK() == null || ! getRepositorio().existePK(entidadeVelha.getPK(), Hd_transacao.class)) {
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.transacao.nao.cadastrado"));
			}
		} else if (operacao == OperacaoDAO.ALTERACAO) {
			// For alteration the lookup uses the new entity's key, and a null key skips the check
			// instead of failing.
			if (entidadeNova.getPK()!= null && ! getRepositorio().existePK(entidadeNova.getPK(), Hd_transacao.class)) {
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.transacao.nao.cadastrado"));
			}
			} else if (operacao == OperacaoDAO.INSERCAO && entidadeNova.getPK() != null) {
			if (getRepositorio().existePK(entidadeNova.getPK(), Hd_transacao.class)) {
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro.transacao.ja.cadastrado"));
		}
		}				
			}

	/*****************************************************************
	 * Validacao Foreign Key
	 *****************************************************************/

	protected void validarForeignKeyFkTransacaoModulo(Hd_transacao entidadeVelha, Hd_transacao entidadeNova, OperacaoDAO operacao) {
		// Checks that the (SIS, MODULO) pair exists in HD_MODULO, for insertion and alteration
		// only; a removal never reaches the query.
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			
			// A null SIS or MODULO means there is no pair to look up, so the method returns
			// without checking.
			if (entidadeNova.getSis() == null || entidadeNova.getModulo() == null) {
				return;
			}
			// On alteration an unchanged pair skips the query. For example, old (ADM, CAD) and new
			// (ADM, CAD) return early, while new (ADM, FIN) runs the query. If the old SIS or
			// MODULO is null, equals returns false and the query runs.
			if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getSis().equals(entidadeVelha.getSis()) && entidadeNova.getModulo().equals(entidadeVelha.getModulo())) {
				return;
			}
			
			// Values go in through the named parameters in the map below rather than being
			// concatenated into the SQL. The query only has to show whether any matching row
			// exists.
			String query = " SELECT DISTINCT 1 FROM HD_MODULO WHERE " 
+ " HD_MODULO.SIS = :sis " 
+ " AND " 
+ " HD_MODULO.MODULO = :modulo ";
			    
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeNova.getSis());
			params.put("modulo", entidadeNova.getModulo());
			
			if (! getRepositorio().existeRegistroSql(query.toString(), params)) {
				// The key is built from the operation, so an insertion and an alteration each get
				// their own message branch in getErrorMessage.
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.modulo.associado.a.transacao"));
			}
				}
				}


	/**
	 * Same pattern as the module check, but it matches only SIS against HD_SISTEMA. A null SIS
	 * skips the check, and an alteration that keeps the same SIS skips the query.
	 */
	protected void validarForeignKeyFkTransacaoSistema(Hd_transacao entidadeVelha, Hd_transacao entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
			
			if (entidadeNova.getSis() == null) {
				return;
			}
			if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getSis().equals(entidadeVelha.getSis())) {
				return;
			}
			
			String query = " SELECT DISTINCT 1 FROM HD_SISTEMA WHERE " 
+ " HD_SISTEMA.SIS = :sis ";
			    
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeNova.getSis());
			
			if (! getRepositorio().existeRegistroSql(query.toString(), params)) {
				// As with the module check, the operation text selects the insercao or alteracao
				// branch of the message.
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.sistema.associado.a.transacao"));
			}
				}
				}


	@Override
	protected void validarForeignKey(
			Hd_transacao entidadeVelha, 
			Hd_transacao entidadeNova, 
			OperacaoDAO operacao) {
		
		// The module check runs before the system check, so when both referenced rows are missing
		// the module message is the one raised.
		validarForeignKeyFkTransacaoModulo(entidadeVelha, entidadeNova, operacao);
		validarForeignKeyFkTransacaoSistema(entidadeVelha, entidadeNova, operacao);
																			}

	/*****************************************************************
	 * Validacao Cardinalidade
	 *****************************************************************/

	protected void validarReferenceFkMenuitemTransacao(Hd_transacao entidadeVelha, Hd_transacao entidadeNova, OperacaoDAO operacao) {
		// Runs only on removal and blocks it while any HD_MENUITEM row has the same TRANS and SIS
		// as the old entity; entidadeNova is not read. The key built from REMOCAO selects the
		// remocao menuitem branch of getErrorMessage.
		if (operacao == OperacaoDAO.REMOCAO) {
		
			String query = " SELECT DISTINCT 1 FROM HD_MENUITEM WHERE " 
+ " HD_MENUITEM.TRANS = :trans " 
+ " AND " 
+ " HD_MENUITEM.SIS = :sis ";
			    
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("trans", entidadeVelha.getTrans());
			params.put("sis", entidadeVelha.getSis());
			
			if (getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.transacao.associado.a.menuitem"));
			}
				}
				}


	/**
	 * Same rule as the menu-item check, applied to HD_PADTRANS rows with the old entity's TRANS
	 * and SIS.
	 */
	protected void validarReferenceFkPadtransTransacao(Hd_transacao entidadeVelha, Hd_transacao entidadeNova, OperacaoDAO operacao) {
		if (operacao == OperacaoDAO.REMOCAO) {
		
			String query = " SELECT DISTINCT 1 FROM HD_PADTRANS WHERE " 
+ " HD_PADTRANS.TRANS = :trans " 
+ " AND " 
+ " HD_PADTRANS.SIS = :sis ";
			    
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("trans", entidadeVelha.getTrans());
			params.put("sis", entidadeVelha.getSis());
			
			if (getRepositorio().existeRegistroSql(query.toString(), params)) {
				throw new HadesException(getErrorMessage("hades.hd_transacao.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.transacao.associado.a.padtrans"));
			}
				}
				}


	@Override
	protected void validarReferencias(
			Hd_transacao entidadeVelha, 
			Hd_transacao entidadeNova, 
			OperacaoDAO operacao) {
		
		// The menu-item check runs first, so when both tables still reference the transaction the
		// menu-item message is the one raised.
		validarReferenceFkMenuitemTransacao(entidadeVelha, entidadeNova, operacao);
		validarReferenceFkPadtransTransacao(entidadeVelha, entidadeNova, operacao);
																			}

	/**
	 * Calls the procedure a_APrI_HD_TRANSACAO with the entity's ten columns and copies every
	 * returned value back into the entity, so the procedure can rewrite fields in place. Returns
	 * null when existeEP reports the procedure absent; otherwise it returns whatever the procedure
	 * left in parameter 1.
	 */
	@Override
	protected String executePrI(Hd_transacao entidade) {
		if (!existeEP("a_APrI_HD_TRANSACAO")) {
			return null;
		}
		
		// Only the statement is inside try-with-resources; the connection comes from the
		// repository and is not closed here.
		Connection conn = getRepositorio().getConnection();
		
		String erro = "";
		
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_TRANSACAO(?,?,?,?,?,?,?,?,?,?,?)}")) {

			// Parameter 1 is sent as null and read back as the error text; parameters 2 to 11
			// follow the column order of getDefinicaoColunas.
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getTrans());
			stmt.setString(4, entidade.getNome());
			stmt.setString(5, entidade.getPublica());
			stmt.setString(6, entidade.getAcessoanonimo());
			stmt.setString(7, entidade.getPaginaweb());
			stmt.setString(8, entidade.getForm());
			stmt.setString(9, entidade.getItemmenu());
			stmt.setString(10, entidade.getAuditar());
			stmt.setString(11, entidade.getModulo());

			// Registering all eleven positions as outputs makes them input-output parameters,
			// which is what lets the setters after execute read values back from the procedure.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR); //erro
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR); //sis
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR); //trans
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR); //nome
			stmt.registerOutParameter(5, java.sql.Types.CHAR); //publica
			stmt.registerOutParameter(6, java.sql.Types.CHAR); //acessoanonimo
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); //paginaweb
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR); //form
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); //itemmenu
			stmt.registerOutParameter(10, java.sql.Types.CHAR); //auditar
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR); //modulo

			stmt.execute();

			// getString returns null when parameter 1 comes back as SQL NULL, so a caller can get
			// null from this path as well as from the early return.
			erro = stmt.getString(1);
			entidade.setSis(stmt.getString(2));
			entidade.setTrans(stmt.getString(3));
			entidade.setNome(stmt.getString(4));
			entidade.setPublica(stmt.getString(5));
			entidade.setAcessoanonimo(stmt.getString(6));
			entidade.setPaginaweb(stmt.getString(7));
			entidade.setForm(stmt.getString(8));
			entidade.setItemmenu(stmt.getString(9));
			entidade.setAuditar(stmt.getString(10));
			entidade.setModulo(stmt.getString(11));			

		} catch (SQLException e) {
			// Both branches turn the failure into an unchecked TechneApplicationException built
			// from the driver's message text alone.
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	
		return erro;
	}
	
	/**
	 * Same call shape as executePrI, against a_APoI_HD_TRANSACAO, but only parameter 1 is
	 * registered as output, so the entity is sent and left unchanged.
	 */
	@Override
	protected String executePoI(Hd_transacao entidade) {
		if (!existeEP("a_APoI_HD_TRANSACAO")) {
			return null;
		}
		
		Connection conn = getRepositorio().getConnection();
		
		String erro = "";
		
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_TRANSACAO(?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getTrans());
			stmt.setString(4, entidade.getNome());
			stmt.setString(5, entidade.getPublica());
			stmt.setString(6, entidade.getAcessoanonimo());
			stmt.setString(7, entidade.getPaginaweb());
			stmt.setString(8, entidade.getForm());
			stmt.setString(9, entidade.getItemmenu());
			stmt.setString(10, entidade.getAuditar());
			stmt.setString(11, entidade.getModulo());

			stmt.registerOutParameter(1, java.sql.Types.VARCHAR); //erro

			stmt.execute();

			erro = stmt.getString(1);
			
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	
		return erro;
	}

	/**
	 * Sends 21 parameters: 1 is the error slot, 2 to 11 are the old entity's columns, and 12 to 21
	 * are the new entity's columns in the same order. The method takes the new entity first, but
	 * the call sends the old values first. Only the new-state positions are outputs, so the
	 * procedure can adjust entidadeNova while entidadeVelha keeps its values.
	 */
	@Override
	protected String executePrU(Hd_transacao entidadeNova, Hd_transacao entidadeVelha) {
		if (!existeEP("a_APrU_HD_TRANSACAO")) {
			return null;
		}
		
		Connection conn = getRepositorio().getConnection();
		
		String erro = "";
		
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_TRANSACAO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getTrans());
			stmt.setString(4, entidadeVelha.getNome());
			stmt.setString(5, entidadeVelha.getPublica());
			stmt.setString(6, entidadeVelha.getAcessoanonimo());
			stmt.setString(7, entidadeVelha.getPaginaweb());
			stmt.setString(8, entidadeVelha.getForm());
			stmt.setString(9, entidadeVelha.getItemmenu());
			stmt.setString(10, entidadeVelha.getAuditar());
			stmt.setString(11, entidadeVelha.getModulo());
			stmt.setString(12, entidadeNova.getSis());
			stmt.setString(13, entidadeNova.getTrans());
			stmt.setString(14, entidadeNova.getNome());
			stmt.setString(15, entidadeNova.getPublica());
			stmt.setString(16, entidadeNova.getAcessoanonimo());
			stmt.setString(17, entidadeNova.getPaginaweb());
			stmt.setString(18, entidadeNova.getForm());
			stmt.setString(19, entidadeNova.getItemmenu());
			stmt.setString(20, entidadeNova.getAuditar());
			stmt.setString(21, entidadeNova.getModulo());

			// Position 11 plus n carries the same column as position 1 plus n, so the copy-back
			// below maps 12 to SIS through 21 to MODULO.
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR); //erro
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR); //sis
			stmt.registerOutParameter(13, java.sql.Types.VARCHAR); //trans
			stmt.registerOutParameter(14, java.sql.Types.VARCHAR); //nome
			stmt.registerOutParameter(15, java.sql.Types.CHAR); //publica
			stmt.registerOutParameter(16, java.sql.Types.CHAR); //acessoanonimo
			stmt.registerOutParameter(17, java.sql.Types.VARCHAR); //paginaweb
			stmt.registerOutParameter(18, java.sql.Types.VARCHAR); //form
			stmt.registerOutParameter(19, java.sql.Types.VARCHAR); //itemmenu
			stmt.registerOutParameter(20, java.sql.Types.CHAR); //auditar
			stmt.registerOutParameter(21, java.sql.Types.VARCHAR); //modulo

			stmt.execute();

			erro = stmt.getString(1);
			entidadeNova.setSis(stmt.getString(12));
			entidadeNova.setTrans(stmt.getString(13));
			entidadeNova.setNome(stmt.getString(14));
			entidadeNova.setPublica(stmt.getString(15));
			entidadeNova.setAcessoanonimo(stmt.getString(16));
			entidadeNova.setPaginaweb(stmt.getString(17));
			entidadeNova.setForm(stmt.getString(18));
			entidadeNova.setItemmenu(stmt.getString(19));
			entidadeNova.setAuditar(stmt.getString(20));
			entidadeNova.setModulo(stmt.getString(21));			

		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	
		return erro;
	}
	
	/**
	 * Same 21-parameter layout as executePrU, against a_APoU_HD_TRANSACAO, with only the error
	 * slot read back, so neither entity is changed.
	 */
	@Override
	protected String executePoU(Hd_transacao entidadeNova, Hd_transacao entidadeVelha) {
		if (!existeEP("a_APoU_HD_TRANSACAO")) {
			return null;
		}
		
		Connection conn = getRepositorio().getConnection();
		
		String erro = "";
		
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_TRANSACAO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getTrans());
			stmt.setString(4, entidadeVelha.getNome());
			stmt.setString(5, entidadeVelha.getPublica());
			stmt.setString(6, entidadeVelha.getAcessoanonimo());
			stmt.setString(7, entidadeVelha.getPaginaweb());
			stmt.setString(8, entidadeVelha.getForm());
			stmt.setString(9, entidadeVelha.getItemmenu());
			stmt.setString(10, entidadeVelha.getAuditar());
			stmt.setString(11, entidadeVelha.getModulo());
			stmt.setString(12, entidadeNova.getSis());
			stmt.setString(13, entidadeNova.getTrans());
			stmt.setString(14, entidadeNova.getNome());
			stmt.setString(15, entidadeNova.getPublica());
			stmt.setString(16, entidadeNova.getAcessoanonimo());
			stmt.setString(17, entidadeNova.getPaginaweb());
			stmt.setString(18, entidadeNova.getForm());
			stmt.setString(19, entidadeNova.getItemmenu());
			stmt.setString(20, entidadeNova.getAuditar());
			stmt.setString(21, entidadeNova.getModulo());

			stmt.registerOutParameter(1, java.sql.Types.VARCHAR); //erro

			stmt.execute();

			erro = stmt.getString(1);
			
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	
		return erro;
	}

	/**
	 * Removal counterpart of executePrI: all eleven positions are input-output, and after the call
	 * their values are written back into the entity that is about to be removed.
	 */
	@Override
	protected String executePrD(Hd_transacao entidade) {
		if (!existeEP("a_APrD_HD_TRANSACAO")) {
			return null;
		}
		
		Connection conn = getRepositorio().getConnection();
		
		String erro = "";
		
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_TRANSACAO(?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getTrans());
			stmt.setString(4, entidade.getNome());
			stmt.setString(5, entidade.getPublica());
			stmt.setString(6, entidade.getAcessoanonimo());
			stmt.setString(7, entidade.getPaginaweb());
			stmt.setString(8, entidade.getForm());
			stmt.setString(9, entidade.getItemmenu());
			stmt.setString(10, entidade.getAuditar());
			stmt.setString(11, entidade.getModulo());

			stmt.registerOutParameter(1, java.sql.Types.VARCHAR); //erro
			stmt.registerOutParameter(2, java.sql.Types.VARCHAR); //sis
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR); //trans
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR); //nome
			stmt.registerOutParameter(5, java.sql.Types.CHAR); //publica
			stmt.registerOutParameter(6, java.sql.Types.CHAR); //acessoanonimo
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); //paginaweb
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR); //form
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); //itemmenu
			stmt.registerOutParameter(10, java.sql.Types.CHAR); //auditar
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR); //modulo

			stmt.execute();

			erro = stmt.getString(1);
			entidade.setSis(stmt.getString(2));
			entidade.setTrans(stmt.getString(3));
			entidade.setNome(stmt.getString(4));
			entidade.setPublica(stmt.getString(5));
			entidade.setAcessoanonimo(stmt.getString(6));
			entidade.setPaginaweb(stmt.getString(7));
			entidade.setForm(stmt.getString(8));
			entidade.setItemmenu(stmt.getString(9));
			entidade.setAuditar(stmt.getString(10));
			entidade.setModulo(stmt.getString(11));			

		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	
		return erro;
	}
	
	/**
	 * Like executePoI, but for a_APoD_HD_TRANSACAO: only the error string comes back, and the
	 * entity stays as passed.
	 */
	@Override
	protected String executePoD(Hd_transacao entidade) {
		if (!existeEP("a_APoD_HD_TRANSACAO")) {
			return null;
		}
		
		Connection conn = getRepositorio().getConnection();
		
		String erro = "";
		
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_TRANSACAO(?,?,?,?,?,?,?,?,?,?,?)}")) {

			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getTrans());
			stmt.setString(4, entidade.getNome());
			stmt.setString(5, entidade.getPublica());
			stmt.setString(6, entidade.getAcessoanonimo());
			stmt.setString(7, entidade.getPaginaweb());
			stmt.setString(8, entidade.getForm());
			stmt.setString(9, entidade.getItemmenu());
			stmt.setString(10, entidade.getAuditar());
			stmt.setString(11, entidade.getModulo());

			stmt.registerOutParameter(1, java.sql.Types.VARCHAR); //erro

			stmt.execute();

			erro = stmt.getString(1);
			
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	
		return erro;
	}

}
