/*
 * Applies the table-specific persistence rules for HD_RELATORIO_ARQUIVO rows through hooks
 * overridden from the generic ServicoDAO. Validation runs per operation in stages. First come
 * required fields. Then come length limits that match the column sizes declared in
 * getDefinicaoColunas. Then come primary-key existence checks through the repository, and a lookup
 * that the SIS, GRUPORELAT and RELATORIO triple exists in HD_RELATORIO. The execute hooks call
 * optional stored procedures named after the table and return the procedure's first output
 * parameter as a message string. Every validation failure takes its text from getErrorMessage,
 * which prefers MensagemHades and falls back to a built-in Portuguese default.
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
import techne.hades.nucleo.tabela.Hd_relatorio_arquivo;

/**
 * Abstract, so instances come from subclasses; every check here reaches the database only through
 * getRepositorio().
 */
public abstract class ServicoRelatorioArquivoDAOBase extends
									ServicoDAO<Hd_relatorio_arquivo> {

	/**
	 * Physical table name, written in the same upper case as the column names below and the
	 * procedure names used by the execute hooks.
	 */
	public String getTabela(){
		return "HD_RELATORIO_ARQUIVO";
	}

	/**
	 * Builds a new list on every call, so a caller can change it without affecting later calls.
	 * Each entry is a DataMap with nomeColuna, tipoColuna and tamanhoColuna, in the order SIS,
	 * GRUPORELAT, RELATORIO, ARQUIVO, SQL_TEXTO.
	 */
	public List<DataMap> getDefinicaoColunas(){
		List<DataMap> listaColunas = new ArrayList<DataMap>();

		DataMap sis = new DataMap();
		sis.put("nomeColuna", "SIS");
		sis.put("tipoColuna", "varchar");
		// The sizes 12, 50, 50 and 2000 declared here are the same limits validarTamanhoCampos
		// enforces, so a change to one must be made in both places.
		sis.put("tamanhoColuna",12);
		listaColunas.add(sis);
		DataMap gruporelat = new DataMap();
		gruporelat.put("nomeColuna", "GRUPORELAT");
		gruporelat.put("tipoColuna", "varchar");
		gruporelat.put("tamanhoColuna",50);
		listaColunas.add(gruporelat);
		DataMap relatorio = new DataMap();
		relatorio.put("nomeColuna", "RELATORIO");
		relatorio.put("tipoColuna", "varchar");
		relatorio.put("tamanhoColuna",50);
		listaColunas.add(relatorio);
		DataMap arquivo = new DataMap();
		arquivo.put("nomeColuna", "ARQUIVO");
		arquivo.put("tipoColuna", "image");
		// ARQUIVO holds raw bytes, passed with setBytes in the procedure calls, so its size is
		// given as Integer.MAX_VALUE rather than a character limit.
		arquivo.put("tamanhoColuna",Integer.MAX_VALUE);
		listaColunas.add(arquivo);
		DataMap sql_texto = new DataMap();
		sql_texto.put("nomeColuna", "SQL_TEXTO");
		sql_texto.put("tipoColuna", "varchar");
		sql_texto.put("tamanhoColuna",2000);
		listaColunas.add(sql_texto);
		return listaColunas;
	}

	/**
	 * Resolves one of fourteen known message keys. If MensagemHades.get returns text different
	 * from the key itself, that text wins; if it echoes the key back, the hard-coded Portuguese
	 * default is returned instead. Example: the sis-missing key with no MensagemHades entry yields
	 * "Campo sis não informado.".
	 */
	public String getErrorMessage(String chave){
		if(chave.equals("hades.hd_relatorio_arquivo.cadastro.campo.sis.nao.informado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo sis não informado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.sis.nao.permitido")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo sis não permitido.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.campo.gruporelat.nao.informado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo gruporelat não informado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.gruporelat.nao.permitido")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo gruporelat não permitido.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.campo.relatorio.nao.informado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo relatorio não informado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.relatorio.nao.permitido")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo relatorio não permitido.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.campo.arquivo.nao.informado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo arquivo não informado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.arquivo.nao.permitido")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo arquivo não permitido.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.campo.sql_texto.nao.informado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Campo sql_texto não informado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.sql_texto.nao.permitido")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Tamanho do campo sql_texto não permitido.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.relatorioarquivo.nao.cadastrado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "RelatorioArquivo não cadastrado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.relatorioarquivo.ja.cadastrado")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "RelatorioArquivo já cadastrado.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.insercao.nao.permitida.nao.existe.relatorio.associado.a.relatorioarquivo")){
			// These insertion and alteration keys are built dynamically in
			// validarForeignKeyRelatorioArquivoFk1 from the lower-cased operation text, so their
			// spelling must stay in step with that concatenation.
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Inserção não permitida: não existe Relatorio associado a RelatorioArquivo.";
		}
		else if(chave.equals("hades.hd_relatorio_arquivo.cadastro.alteracao.nao.permitida.nao.existe.relatorio.associado.a.relatorioarquivo")){
			if(!chave.equals(MensagemHades.get(chave)))
				return MensagemHades.get(chave);
			else
				return "Alteração não permitida: não existe Relatorio associado a RelatorioArquivo.";
		}
		// An unrecognized key falls through every branch and is returned unchanged, so a mistyped
		// key shows up as the raw key text in the exception.
		return chave;
	}

	
	/**
	 * Checks the five columns in a fixed order: sis, gruporelat, relatorio, arquivo, sql_texto. It
	 * throws HadesException for the first one Validacoes.ehNullOuVazio flags, so a single call
	 * reports only one missing field.
	 */
	protected void validarNull(Hd_relatorio_arquivo entidade, boolean validaIdentity) {
		
			if(Validacoes.ehNullOuVazio(entidade.getSis())){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.campo.sis.nao.informado"));
			}
			if(Validacoes.ehNullOuVazio(entidade.getGruporelat())){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.campo.gruporelat.nao.informado"));
			}
			if(Validacoes.ehNullOuVazio(entidade.getRelatorio())){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.campo.relatorio.nao.informado"));
			}
			if(Validacoes.ehNullOuVazio(entidade.getArquivo())){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.campo.arquivo.nao.informado"));
			}
			if(Validacoes.ehNullOuVazio(entidade.getSql_texto())){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.campo.sql_texto.nao.informado"));
			}
	}

	/**
	 * Null fields are skipped here and left to validarNull, which validarCampos runs first for the
	 * same entity. Each limit matches tamanhoColuna in getDefinicaoColunas. Example: a
	 * 13-character sis fails, while a 12-character one passes.
	 */
	protected void validarTamanhoCampos(Hd_relatorio_arquivo entidade) {
			
			if(entidade.getSis() != null && entidade.getSis().length() > 12){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.sis.nao.permitido"));
			}
			if(entidade.getGruporelat() != null && entidade.getGruporelat().length() > 50){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.gruporelat.nao.permitido"));
			}
			if(entidade.getRelatorio() != null && entidade.getRelatorio().length() > 50){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.relatorio.nao.permitido"));
			}
			if(entidade.getSql_texto() != null && entidade.getSql_texto().length() > 2000){
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.tamanho.campo.sql_texto.nao.permitido"));
			}
	}

	/**
	 * Chooses which snapshot to validate by operation. Insertion checks only the new entity,
	 * removal only the old one, and alteration checks both, new first. Within each snapshot, null
	 * checks run before length checks. Any other operation value passes with no checks.
	 */
	@Override
	protected void validarCampos(Hd_relatorio_arquivo entidadeVelha,
			Hd_relatorio_arquivo entidadeNova,OperacaoDAO operacao){

		if(operacao == OperacaoDAO.INSERCAO){
			validarNull(entidadeNova, false);
			validarTamanhoCampos(entidadeNova);
		}
		else if(operacao == OperacaoDAO.REMOCAO){
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
		else if(operacao == OperacaoDAO.ALTERACAO){
			validarNull(entidadeNova, true);
			validarTamanhoCampos(entidadeNova);
			validarNull(entidadeVelha, true);
			validarTamanhoCampos(entidadeVelha);
		}
	}

	/**
	 * Removal needs a non-null old PK that exists in the repository. Alteration rejects a new PK
	 * that is set but absent. Insertion rejects a new PK that is set and already present. A null
	 * PK on alteration or insertion passes this check.
	 */
	@Override
	protected void validarPrimaryKey(Hd_relatorio_arquivo entidadeVelha,
			Hd_relatorio_arquivo entidadeNova,OperacaoDAO operacao){

		if(operacao == OperacaoDAO.REMOCAO){
			//só remover um registro que existe
			if(entidadeVelha.getPK() == null ||
				!getRepositorio().existePK(entidadeVelha.getPK(), Hd_relatorio_arquivo.class))
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.relatorioarquivo.nao.cadastrado"));
		}
		else if(operacao == OperacaoDAO.ALTERACAO){
			if(entidadeNova.getPK() != null &&
				!getRepositorio().existePK(entidadeNova.getPK(), Hd_relatorio_arquivo.class))
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.relatorioarquivo.nao.cadastrado"));
		}
		else if(operacao == OperacaoDAO.INSERCAO){
			if(entidadeNova.getPK() != null &&
				getRepositorio().existePK(entidadeNova.getPK(), Hd_relatorio_arquivo.class))
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro.relatorioarquivo.ja.cadastrado"));
		}
	}

		//constraint pela tabela Hd_relatorio_arquivo_FK1


		protected void validarForeignKeyRelatorioArquivoFk1(Hd_relatorio_arquivo entidadeVelha,
			Hd_relatorio_arquivo entidadeNova,OperacaoDAO operacao){

		// Runs only for insertion and alteration; removal and any other operation return without
		// looking up HD_RELATORIO.
		if(operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO){
			//se entidadeNova tem null em qualquer uma das chaves a foreign é preservada
			if( entidadeNova.getGruporelat() == null ||
				entidadeNova.getSis() == null ||
				entidadeNova.getRelatorio() == null){
				// A null in any of the three referencing columns means the reference is not
				// enforced, so the lookup is skipped entirely.
				return;
			}

			//se for uma alteração, e se a foreign não mudou, não há necessidade
			//de testar. Dados já são válidos
			if(operacao == OperacaoDAO.ALTERACAO &&	(
				entidadeNova.getGruporelat().equals(entidadeVelha.getGruporelat()) &&
				entidadeNova.getSis().equals(entidadeVelha.getSis()) &&
				entidadeNova.getRelatorio().equals(entidadeVelha.getRelatorio())
				)){
				// On alteration with all three values equal to the old row's, the reference was
				// already valid, so the database round trip is skipped. Example: an update that
				// changes only SQL_TEXTO returns here.
				return;
			}
			// The named placeholders :gruporelat, :sis and :relatorio are filled from the params
			// map passed to existeRegistroSql, so the map keys below must keep exactly these
			// names.
			String query = 
				" SELECT DISTINCT 1" +
				" FROM HD_RELATORIO" +
				" WHERE" +
				"  HD_RELATORIO.GRUPORELAT = :gruporelat" +
				"  AND" +
				"  HD_RELATORIO.SIS = :sis" +
				"  AND" +
				"  HD_RELATORIO.RELATORIO = :relatorio " ;
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("gruporelat", entidadeNova.getGruporelat());
			params.put("sis", entidadeNova.getSis());
			params.put("relatorio", entidadeNova.getRelatorio());
			// The message key is assembled from the operation's lower-cased text. getErrorMessage
			// recognizes only the insercao and alteracao forms; any other text would come back as
			// the raw key.
			if(!getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_relatorio_arquivo.cadastro."+
				operacao.toString().toLowerCase()+".nao.permitida.nao.existe.relatorio.associado.a.relatorioarquivo"));
		}
		}
	
	/**
	 * Delegates to the one foreign-key check this class defines; another constraint on the table
	 * would be added as a further call here.
	 */
	@Override
	protected void validarForeignKey(Hd_relatorio_arquivo entidadeVelha,
			Hd_relatorio_arquivo entidadeNova,OperacaoDAO operacao){
		validarForeignKeyRelatorioArquivoFk1(entidadeVelha, entidadeNova, operacao);
	}
	
	/**
	 * Calls a_APrI_HD_RELATORIO_ARQUIVO only when existeEP reports it present; otherwise it
	 * returns null without touching the connection. Parameter 1 starts null and comes back as the
	 * returned message. Parameters 2 to 6 are passed in and read back, so the procedure can
	 * rewrite the entity's fields before the caller continues.
	 */
	@Override
	protected String executePrI(Hd_relatorio_arquivo entidade){
		if(!existeEP("a_APrI_HD_RELATORIO_ARQUIVO"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = ""; 
		// Try-with-resources closes only the statement; the connection obtained from the
		// repository is not closed here.
		try (CallableStatement stmt = conn.prepareCall("{call "+"a_APrI_HD_RELATORIO_ARQUIVO"+"(?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setBytes(5, entidade.getArquivo());
			stmt.setString(6, entidade.getSql_texto());
			// Registering 2 to 6 as outputs turns them into in-out parameters. ARQUIVO uses
			// LONGVARBINARY to match the setBytes input.
			stmt.registerOutParameter(1,Types.VARCHAR);
			stmt.registerOutParameter(2,Types.VARCHAR);
			stmt.registerOutParameter(3,Types.VARCHAR);
			stmt.registerOutParameter(4,Types.VARCHAR);
			stmt.registerOutParameter(5,Types.LONGVARBINARY);
			stmt.registerOutParameter(6,Types.VARCHAR);
			stmt.execute();
			// Every field is overwritten from the out values, so whatever the procedure leaves in
			// a parameter, including null, becomes the entity's value.
			erro = stmt.getString(1);
			entidade.setSis(stmt.getString(2));
			entidade.setGruporelat(stmt.getString(3));
			entidade.setRelatorio(stmt.getString(4));
			entidade.setArquivo(stmt.getBytes(5));
			entidade.setSql_texto(stmt.getString(6));
			return erro;
		} catch (SQLException e) {
			// Either branch rethrows as TechneApplicationException with the database message, and
			// since the method declares no checked exceptions, callers never handle SQLException
			// directly.
			if(e.getErrorCode() > 50000) throw new TechneApplicationException(e.getMessage());
			else		throw new TechneApplicationException(e.getMessage());
		}
	}	

	/**
	 * Follows the same call pattern as executePrI, but only parameter 1 is registered for output,
	 * so the entity goes in and is never updated from the procedure.
	 */
	@Override
	protected String executePoI(Hd_relatorio_arquivo entidade){
		if(!existeEP("a_APoI_HD_RELATORIO_ARQUIVO"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = ""; 
		try (CallableStatement stmt = conn.prepareCall("{call "+"a_APoI_HD_RELATORIO_ARQUIVO"+"(?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setBytes(5, entidade.getArquivo());
			stmt.setString(6, entidade.getSql_texto());
			stmt.registerOutParameter(1,Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) throw new TechneApplicationException(e.getMessage());
			else		throw new TechneApplicationException(e.getMessage());
		}
	}	

	/**
	 * Takes eleven parameters. Parameter 1 is the message, 2 to 6 carry the old row as plain
	 * inputs, and 7 to 11 carry the new row and are registered as outputs, so the procedure can
	 * adjust only entidadeNova. The Java arguments come new then old, while the parameter list
	 * puts old first.
	 */
	@Override
	protected String executePrU(Hd_relatorio_arquivo entidadeNova,Hd_relatorio_arquivo entidadeVelha){
		if(!existeEP("a_APrU_HD_RELATORIO_ARQUIVO"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = ""; 
		try (CallableStatement stmt = conn.prepareCall("{call "+"a_APrU_HD_RELATORIO_ARQUIVO"+"(?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getGruporelat());
			stmt.setString(4, entidadeVelha.getRelatorio());
			stmt.setBytes(5, entidadeVelha.getArquivo());
			stmt.setString(6, entidadeVelha.getSql_texto());
			stmt.setString(7, entidadeNova.getSis());
			stmt.setString(8, entidadeNova.getGruporelat());
			stmt.setString(9, entidadeNova.getRelatorio());
			stmt.setBytes(10, entidadeNova.getArquivo());
			stmt.setString(11, entidadeNova.getSql_texto());
			stmt.registerOutParameter(1,Types.VARCHAR);
			stmt.registerOutParameter(7,Types.VARCHAR);
			stmt.registerOutParameter(8,Types.VARCHAR);
			stmt.registerOutParameter(9,Types.VARCHAR);
			stmt.registerOutParameter(10,Types.LONGVARBINARY);
			stmt.registerOutParameter(11,Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			entidadeNova.setSis(stmt.getString(7));
			entidadeNova.setGruporelat(stmt.getString(8));
			entidadeNova.setRelatorio(stmt.getString(9));
			entidadeNova.setArquivo(stmt.getBytes(10));
			entidadeNova.setSql_texto(stmt.getString(11));
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) throw new TechneApplicationException(e.getMessage());
			else		throw new TechneApplicationException(e.getMessage());
		}
	}	

	/**
	 * Sends both snapshots exactly like executePrU but reads back only the message in parameter 1,
	 * leaving both entities unchanged.
	 */
	@Override
	protected String executePoU(Hd_relatorio_arquivo entidadeNova,Hd_relatorio_arquivo entidadeVelha){
		if(!existeEP("a_APoU_HD_RELATORIO_ARQUIVO"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = ""; 
		try (CallableStatement stmt = conn.prepareCall("{call "+"a_APoU_HD_RELATORIO_ARQUIVO"+"(?,?,?,?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getSis());
			stmt.setString(3, entidadeVelha.getGruporelat());
			stmt.setString(4, entidadeVelha.getRelatorio());
			stmt.setBytes(5, entidadeVelha.getArquivo());
			stmt.setString(6, entidadeVelha.getSql_texto());
			stmt.setString(7, entidadeNova.getSis());
			stmt.setString(8, entidadeNova.getGruporelat());
			stmt.setString(9, entidadeNova.getRelatorio());
			stmt.setBytes(10, entidadeNova.getArquivo());
			stmt.setString(11, entidadeNova.getSql_texto());
			stmt.registerOutParameter(1,Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) throw new TechneApplicationException(e.getMessage());
			else		throw new TechneApplicationException(e.getMessage());
		}
	}	

	/**
	 * Works like executePrI but for deletion. The row's values go in as in-out parameters 2 to 6
	 * and are copied back into entidade, and parameter 1 is returned as the message.
	 */
	@Override
	protected String executePrD(Hd_relatorio_arquivo entidade){
		if(!existeEP("a_APrD_HD_RELATORIO_ARQUIVO"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = ""; 
		try (CallableStatement stmt = conn.prepareCall("{call "+"a_APrD_HD_RELATORIO_ARQUIVO"+"(?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setBytes(5, entidade.getArquivo());
			stmt.setString(6, entidade.getSql_texto());
			stmt.registerOutParameter(1,Types.VARCHAR);
			stmt.registerOutParameter(2,Types.VARCHAR);
			stmt.registerOutParameter(3,Types.VARCHAR);
			stmt.registerOutParameter(4,Types.VARCHAR);
			stmt.registerOutParameter(5,Types.LONGVARBINARY);
			stmt.registerOutParameter(6,Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			entidade.setSis(stmt.getString(2));
			entidade.setGruporelat(stmt.getString(3));
			entidade.setRelatorio(stmt.getString(4));
			entidade.setArquivo(stmt.getBytes(5));
			entidade.setSql_texto(stmt.getString(6));
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) throw new TechneApplicationException(e.getMessage());
			else		throw new TechneApplicationException(e.getMessage());
		}
	}	

	/**
	 * Deletion counterpart of executePoI: all six values are sent, but only the message in
	 * parameter 1 is read back, and entidade is left as it was.
	 */
	@Override
	protected String executePoD(Hd_relatorio_arquivo entidade){
		if(!existeEP("a_APoD_HD_RELATORIO_ARQUIVO"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = ""; 
		try (CallableStatement stmt = conn.prepareCall("{call "+"a_APoD_HD_RELATORIO_ARQUIVO"+"(?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getSis());
			stmt.setString(3, entidade.getGruporelat());
			stmt.setString(4, entidade.getRelatorio());
			stmt.setBytes(5, entidade.getArquivo());
			stmt.setString(6, entidade.getSql_texto());
			stmt.registerOutParameter(1,Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			return erro;
		} catch (SQLException e) {
			if(e.getErrorCode() > 50000) throw new TechneApplicationException(e.getMessage());
			else		throw new TechneApplicationException(e.getMessage());
		}
	}	

}
