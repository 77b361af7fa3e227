package techne.hades.dao;

import java.math.BigDecimal;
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
import techne.hades.nucleo.tabela.Hd_tabela;

/**
 * <b>Title</b>: Servi&ccedil;o Acesso a Dados 
 * 				 Classe Hd_tabela do Natureza 
 * <b>Description</b>: tabela das entidades<br>
 */
public abstract class ServicoTabelaDAOBase extends ServicoDAO<Hd_tabela> {

	/**
	 * M&eacute;todo respons&aacute;vel por buscar o nome da tabela no banco de dados.
	 * 
	 * @return String - nome da tabela
	 */
	public String getTabela() {
		return "HD_TABELA";
	}

	/**
	 * M&eacute;todo respons&aacute;vel por definir a lista de colunas que ser&atilde;o utilizadas na tabela.
	 * 
	 * @return {@link List}
	 */
	public List<DataMap> getDefinicaoColunas() {
		// The sizes here must stay in step with validarTamanhoCampos: TABELA 20, SIS 12, DESCR
		// 160, TAMINFO numeric of 2, TIPO a single char, NOME_TABELA and COLUNA_TABELA 50.
		List<DataMap> listaColunas = new ArrayList<DataMap>();
		DataMap tabela = new DataMap();
		tabela.put("nomeColuna", "TABELA");
		tabela.put("tipoColuna", "varchar");
		tabela.put("tamanhoColuna", 20);
		listaColunas.add(tabela);
		DataMap sis = new DataMap();
		sis.put("nomeColuna", "SIS");
		sis.put("tipoColuna", "varchar");
		sis.put("tamanhoColuna", 12);
		listaColunas.add(sis);
		DataMap descr = new DataMap();
		descr.put("nomeColuna", "DESCR");
		descr.put("tipoColuna", "varchar");
		descr.put("tamanhoColuna", 160);
		listaColunas.add(descr);
		DataMap taminfo = new DataMap();
		taminfo.put("nomeColuna", "TAMINFO");
		taminfo.put("tipoColuna", "numeric");
		taminfo.put("tamanhoColuna", 2);
		listaColunas.add(taminfo);
		DataMap tipo = new DataMap();
		tipo.put("nomeColuna", "TIPO");
		tipo.put("tipoColuna", "char");
		tipo.put("tamanhoColuna", 1);
		listaColunas.add(tipo);
		DataMap nome_tabela = new DataMap();
		nome_tabela.put("nomeColuna", "NOME_TABELA");
		nome_tabela.put("tipoColuna", "varchar");
		nome_tabela.put("tamanhoColuna", 50);
		listaColunas.add(nome_tabela);
		DataMap coluna_tabela = new DataMap();
		coluna_tabela.put("nomeColuna", "COLUNA_TABELA");
		coluna_tabela.put("tipoColuna", "varchar");
		coluna_tabela.put("tamanhoColuna", 50);
		listaColunas.add(coluna_tabela);
		return listaColunas;
	}

	/**
	 * M&eacute;todo respons&aacute;vel pelas mensagens de erro do CRUD
	 * 
	 * @param chave - Chave que identifica o erro.
	 * @return String - Descri&ccedil;&atilde;o do Erro.
	 */
	public String getErrorMessage(final String chave) {
		// A lookup that returns the key unchanged counts as no text found, so the Portuguese
		// default below is used instead. A null chave throws NullPointerException here.
		if (chave.equals("hades.hd_tabela.cadastro.campo.tabela.nao.informado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Campo tabela não informado.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.tabela.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo tabela não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.sis.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo sis não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.descr.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo descr não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.taminfo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo taminfo não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.tipo.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo tipo não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.nome_tabela.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo nome_tabela não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tamanho.campo.coluna_tabela.nao.permitido")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tamanho do campo coluna_tabela não permitido.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tabela.nao.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tabela não cadastrado.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.tabela.ja.cadastrado")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Tabela já cadastrado.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.insercao.nao.permitida.nao.existe.sistema.associado.a.tabela")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Inserção não permitida: não existe Sistema associado a Tabela.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.alteracao.nao.permitida.nao.existe.sistema.associado.a.tabela")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Alteração não permitida: não existe Sistema associado a Tabela.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.remocao.nao.permitida.existe.tabela.associado.a.tabelafk")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Remoção não permitida: existe Tabela associado a Tabelafk.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.alteracao.nao.permitida.existe.tabela.associado.a.tabelafk")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Alteração não permitida: existe Tabela associado a Tabelafk.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.remocao.nao.permitida.existe.tabela.associado.a.tabelaitem")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Remoção não permitida: existe Tabela associado a Tabelaitem.";
		} else
		if (chave.equals("hades.hd_tabela.cadastro.alteracao.nao.permitida.existe.tabela.associado.a.tabelaitem")) {
			if (!chave.equals(MensagemHades.get(chave))) {
				return MensagemHades.get(chave);
			}
			return "Alteração não permitida: existe Tabela associado a Tabelaitem.";
		}

		// Keys without a branch are returned as they are, so the caller sees the key itself as the
		// message.
		return chave;

	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao de campos vazios na tabela do banco de dados.
	 * 
	 * @param entidade {@link Hd_tabela}
	 * @param validaIdentity - {@link boolean}
	 */
	protected void validarNull(Hd_tabela entidade, boolean validaIdentity) {
		// Only TABELA is required. Every other field may stay null.
		if (Validacoes.ehNullOuVazio(entidade.getTabela())) {
			throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.campo.tabela.nao.informado"));
		}
	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao de tamanho de campos na tabela do banco de dados.
	 * 
	 * @param entidade {@link Hd_tabela}
	 */
	protected void validarTamanhoCampos(Hd_tabela entidade) {
		// These limits must match the sizes in getDefinicaoColunas. Null fields are never
		// length-checked.
		if (entidade.getTabela() != null) {
			if (entidade.getTabela().length() > 20) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.tabela.nao.permitido"));
			}
		}
		if (entidade.getSis() != null) {
			if (entidade.getSis().length() > 12) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.sis.nao.permitido"));
			}
		}
		if (entidade.getDescr() != null) {
			if (entidade.getDescr().length() > 160) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.descr.nao.permitido"));
			}
		}
		if (entidade.getTaminfo() != null) {
			// TAMINFO holds at most two characters of text, and toString counts a minus sign. So
			// 99 and -9 pass, while 100 and -10 are rejected.
			if (entidade.getTaminfo().toString().length() > 2) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.taminfo.nao.permitido"));
			}
		}
		if (entidade.getTipo() != null) {
			if (entidade.getTipo().length() > 1) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.tipo.nao.permitido"));
			}
		}
		if (entidade.getNome_tabela() != null) {
			if (entidade.getNome_tabela().length() > 50) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.nome_tabela.nao.permitido"));
			}
		}
		if (entidade.getColuna_tabela() != null) {
			if (entidade.getColuna_tabela().length() > 50) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tamanho.campo.coluna_tabela.nao.permitido"));
			}
		}

	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao nulo e de tamanho dos campos na tabela do banco de dados.
	 * 
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 */
	@Override
	protected void validarCampos(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		// Insertion checks only the new row, removal only the old one, and alteration checks both.
		// Any other operation validates nothing.
		if (operacao ==  OperacaoDAO.INSERCAO) {
			this.validarNull(entidadeNova, false);
			this.validarTamanhoCampos(entidadeNova);
		} else if (operacao ==  OperacaoDAO.REMOCAO) {
			this.validarNull(entidadeVelha, true);
			this.validarTamanhoCampos(entidadeVelha);
		} else if (operacao ==  OperacaoDAO.ALTERACAO) {
			this.validarNull(entidadeNova, true);
			this.validarTamanhoCampos(entidadeNova);
			this.validarNull(entidadeVelha, true);
			this.validarTamanhoCampos(entidadeVelha);
		}
	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao da primary key na tabela Hd_tabela do banco de dados.
	 * 
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 */
	@Override
	protected void validarPrimaryKey(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		if (operacao ==  OperacaoDAO.REMOCAO) {
			// Removal needs a non-null primary key that exists in the table. A null key is
			// rejected with the same not-registered message.
			if (!(entidadeVelha.getPK() != null && getRepositorio().existePK(entidadeVelha.getPK(), Hd_tabela.class))) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tabela.nao.cadastrado"));
			}
		} else if (operacao ==  OperacaoDAO.ALTERACAO) {
			// Alteration with a null key passes this check. Only a non-null key missing from the
			// table fails.
			if (entidadeNova.getPK() != null && !getRepositorio().existePK(entidadeNova.getPK(), Hd_tabela.class)) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tabela.nao.cadastrado"));
			}
		} else if (operacao ==  OperacaoDAO.INSERCAO) {
			// Insertion fails only when a non-null key already exists. A null key is left for the
			// database to handle.
			if (entidadeNova.getPK() != null && getRepositorio().existePK(entidadeNova.getPK(), Hd_tabela.class)) {
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro.tabela.ja.cadastrado"));
			}
		}
	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao da foreign key Sistema na tabela do banco de dados.
	 * 
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 */
	protected void validarForeignKeyFkTabelaSistema(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		if (operacao ==  OperacaoDAO.INSERCAO || operacao ==  OperacaoDAO.ALTERACAO) {
			// A null SIS is accepted without looking anything up in HD_SISTEMA.
			if (entidadeNova.getSis() == null) {
				return;
			}
			// sem alteracao do sistema nao ha o que validar
			if (operacao ==  OperacaoDAO.ALTERACAO && entidadeNova.getSis().equals(entidadeVelha.getSis())) {
				return;
			}
			// DISTINCT 1 only tests for existence. Any matching HD_SISTEMA row allows the write.
			String query = " SELECT DISTINCT 1 FROM HD_SISTEMA WHERE" 
											+ "  HD_SISTEMA.SIS = :sis ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sis", entidadeNova.getSis());
			// The message key is built from the lowercased operacao text. It only matches a
			// getErrorMessage branch when that text is insercao or alteracao, e.g. INSERCAO gives
			// hades.hd_tabela.cadastro.insercao.nao.permitida.nao.existe.sistema.associado.a.tabela.
			// Any other text makes getErrorMessage return the raw key as the message.
			if(!getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.sistema.associado.a.tabela"));
		}
	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao das foreign keys como resultado final.
	 * 
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 */
	@Override
	protected void validarForeignKey(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		// SIS referencing HD_SISTEMA is the only foreign key this table checks.
		this.validarForeignKeyFkTabelaSistema(entidadeVelha, entidadeNova, operacao);
	}

	/** 
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao da constraint Tabelafk da tabela Tabela.
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 * Regra de Validação: Validar antes de executar um Remover
	 */
	protected void validarReferenceFkTabelafkTabela(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		// Removal is refused while any HD_TABELAFK row still points at this TABELA. Other
		// operations skip the check.
		if (operacao ==  OperacaoDAO.REMOCAO) {
			String query = " SELECT DISTINCT 1 FROM HD_TABELAFK WHERE" 
											+ "  HD_TABELAFK.TABELA = :tabela ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("tabela", entidadeVelha.getTabela());
			// Only remocao reaches this point, which matches the remocao tabelafk branch in
			// getErrorMessage.
			if(getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.tabela.associado.a.tabelafk"));
		}
	}

	/** 
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao da constraint Tabelaitem da tabela Tabela.
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 * Regra de Validação: Validar antes de executar um Remover
	 */
	protected void validarReferenceFkTabelaitemTabela(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		// Removal is refused while any HD_TABELAITEM row still points at this TABELA. Other
		// operations skip the check.
		if (operacao ==  OperacaoDAO.REMOCAO) {
			String query = " SELECT DISTINCT 1 FROM HD_TABELAITEM WHERE" 
											+ "  HD_TABELAITEM.TABELA = :tabela ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("tabela", entidadeVelha.getTabela());
			// Only remocao reaches this point, which matches the remocao tabelaitem branch in
			// getErrorMessage.
			if(getRepositorio().existeRegistroSql(query.toString(), params))
				throw new HadesException(getErrorMessage("hades.hd_tabela.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.existe.tabela.associado.a.tabelaitem"));
		}
	}

	/**
	 * M&eacute;todo respons&aacute;vel por efetuar a validacao das constraints como resultado final.
	 * 
	 * @param entidadeVelha {@link Hd_tabela} valor antigo
	 * @param entidadeNova {@link Hd_tabela} valor novo
	 * @param operacao - {@link OperacaoDAO}
	 */
	@Override
	protected void validarReferencias(Hd_tabela entidadeVelha, Hd_tabela entidadeNova, OperacaoDAO operacao) {
		// Both reference checks run in this order. The first one that finds a row stops the
		// removal with its own message.
		this.validarReferenceFkTabelafkTabela(entidadeVelha, entidadeNova, operacao);
		this.validarReferenceFkTabelaitemTabela(entidadeVelha, entidadeNova, operacao);
	}

	/** 
	 * A_APrI_HD_TABELA - Executa a procedure a_APrI_HD_TABELA no Banco de Dados
	 * @param Hd_tabela entidade - Hd_tabela
	 * @return String
	 */
	@Override
	protected String executePrI(Hd_tabela entidade) {
		// If the procedure is not in the database, the hook is skipped and null is returned,
		// meaning no error text.
		if (!this.existeEP("a_APrI_HD_TABELA"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_TABELA(?,?,?,?,?,?,?,?)}")) {
			// Parameter 1 is the error text slot. It is sent as null and read back after
			// execution.
			stmt.setString(1, null);
			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getDescr());
			if(entidade.getTaminfo() != null) {
				// TAMINFO travels as NUMERIC. The byte is widened exactly, e.g. 12 becomes
				// BigDecimal 12.
				stmt.setBigDecimal(5, new BigDecimal(entidade.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(5, null);
			}
			stmt.setString(6, entidade.getTipo());
			stmt.setString(7, entidade.getNome_tabela());
			stmt.setString(8, entidade.getColuna_tabela());
			// All eight parameters are in/out so the procedure can return adjusted field values.
			// Parameter 1 only carries error text back.
			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.CHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			// Every out value overwrites the entity, TABELA included, so the insert uses whatever
			// the procedure returned.
			entidade.setTabela(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setDescr(stmt.getString(4));
			// getByte returns 0 for an SQL NULL, so a null TAMINFO is tested for first and stays null.
			entidade.setTaminfo(stmt.getObject(5) == null ? null : stmt.getByte(5));
			entidade.setTipo(stmt.getString(6));
			entidade.setNome_tabela(stmt.getString(7));
			entidade.setColuna_tabela(stmt.getString(8));
			return erro;
		} catch (SQLException e) {
			// Any SQLException is rethrown as TechneApplicationException with the driver's
			// message, so callers of these hooks never receive SQLException.
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/** 
	 * A_APoI_HD_TABELA - Executa a procedure a_APoI_HD_TABELA no Banco de Dados
	 * @param Hd_tabela entidade - Hd_tabela
	 * @return String
	 */
	@Override
	protected String executePoI(Hd_tabela entidade) {
		if (!this.existeEP("a_APoI_HD_TABELA"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_TABELA(?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getDescr());
			if(entidade.getTaminfo() != null) {
				stmt.setBigDecimal(5, new BigDecimal(entidade.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(5, null);
			}
			stmt.setString(6, entidade.getTipo());
			stmt.setString(7, entidade.getNome_tabela());
			stmt.setString(8, entidade.getColuna_tabela());
			stmt.registerOutParameter(1, Types.VARCHAR);
			// After the insert, only the error text is read back. Field values returned by the
			// procedure are not copied into the entity.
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

	/** 
	 * A_APrU_HD_TABELA - Executa a procedure a_APrU_HD_TABELA no Banco de Dados
	 * @param Hd_tabela entidadeVelha - Hd_tabela
	 * @param Hd_tabela entidadeNova - Hd_tabela
	 * @return String
	 */
	@Override
	protected String executePrU(Hd_tabela entidadeNova, Hd_tabela entidadeVelha) {
		if (!this.existeEP("a_APrU_HD_TABELA"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_TABELA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			// Parameters 2 to 8 take the old row and 9 to 15 the new row. This is the reverse of
			// this method's argument order (entidadeNova first).
			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getTabela());
			stmt.setString(3, entidadeVelha.getSis());
			stmt.setString(4, entidadeVelha.getDescr());
			if(entidadeVelha.getTaminfo() != null) {
				stmt.setBigDecimal(5, new BigDecimal(entidadeVelha.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(5, null);
			}
			stmt.setString(6, entidadeVelha.getTipo());
			stmt.setString(7, entidadeVelha.getNome_tabela());
			stmt.setString(8, entidadeVelha.getColuna_tabela());
			stmt.setString(9, entidadeNova.getTabela());
			stmt.setString(10, entidadeNova.getSis());
			stmt.setString(11, entidadeNova.getDescr());
			if(entidadeNova.getTaminfo() != null) {
				stmt.setBigDecimal(12, new BigDecimal(entidadeNova.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(12, null);
			}
			stmt.setString(13, entidadeNova.getTipo());
			stmt.setString(14, entidadeNova.getNome_tabela());
			stmt.setString(15, entidadeNova.getColuna_tabela());
			// Only parameter 1 and the new values 9 to 15 are out parameters. The procedure can
			// adjust the row about to be written, while the old values stay input only.
			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.VARCHAR);
			stmt.registerOutParameter(10, Types.VARCHAR);
			stmt.registerOutParameter(11, Types.VARCHAR);
			stmt.registerOutParameter(12, Types.NUMERIC);
			stmt.registerOutParameter(13, Types.CHAR);
			stmt.registerOutParameter(14, Types.VARCHAR);
			stmt.registerOutParameter(15, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			entidadeNova.setTabela(stmt.getString(9));
			entidadeNova.setSis(stmt.getString(10));
			entidadeNova.setDescr(stmt.getString(11));
			// A null TAMINFO in the new row stays null, as in executePrI.
			entidadeNova.setTaminfo(stmt.getObject(12) == null ? null : stmt.getByte(12));
			entidadeNova.setTipo(stmt.getString(13));
			entidadeNova.setNome_tabela(stmt.getString(14));
			entidadeNova.setColuna_tabela(stmt.getString(15));
			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/** 
	 * A_APoU_HD_TABELA - Executa a procedure a_APoU_HD_TABELA no Banco de Dados
	 * @param Hd_tabela entidadeNova - Hd_tabela
	 * @param Hd_tabela entidadeVelha - Hd_tabela
	 * @return String
	 */
	@Override
	protected String executePoU(Hd_tabela entidadeNova, Hd_tabela entidadeVelha) {
		if (!this.existeEP("a_APoU_HD_TABELA"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_TABELA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}")) {
			// As in executePrU, the old row goes in 2 to 8 and the new row in 9 to 15, reversing
			// the argument order.
			stmt.setString(1, null);
			stmt.setString(2, entidadeVelha.getTabela());
			stmt.setString(3, entidadeVelha.getSis());
			stmt.setString(4, entidadeVelha.getDescr());
			if(entidadeVelha.getTaminfo() != null) {
				stmt.setBigDecimal(5, new BigDecimal(entidadeVelha.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(5, null);
			}
			stmt.setString(6, entidadeVelha.getTipo());
			stmt.setString(7, entidadeVelha.getNome_tabela());
			stmt.setString(8, entidadeVelha.getColuna_tabela());
			stmt.setString(9, entidadeNova.getTabela());
			stmt.setString(10, entidadeNova.getSis());
			stmt.setString(11, entidadeNova.getDescr());
			if(entidadeNova.getTaminfo() != null) {
				stmt.setBigDecimal(12, new BigDecimal(entidadeNova.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(12, null);
			}
			stmt.setString(13, entidadeNova.getTipo());
			stmt.setString(14, entidadeNova.getNome_tabela());
			stmt.setString(15, entidadeNova.getColuna_tabela());
			// After the update, only the error text is read back. The entity is left unchanged.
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

	/** 
	 * A_APrD_HD_TABELA - Executa a procedure a_APrD_HD_TABELA no Banco de Dados
	 * @param Hd_tabela entidade - Hd_tabela
	 * @return String
	 */
	@Override
	protected String executePrD(Hd_tabela entidade) {
		if (!this.existeEP("a_APrD_HD_TABELA"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_TABELA(?,?,?,?,?,?,?,?)}")) {
			// Before a removal, every field is still in/out and copied back into entidade.
			stmt.setString(1, null);
			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getDescr());
			if(entidade.getTaminfo() != null) {
				stmt.setBigDecimal(5, new BigDecimal(entidade.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(5, null);
			}
			stmt.setString(6, entidade.getTipo());
			stmt.setString(7, entidade.getNome_tabela());
			stmt.setString(8, entidade.getColuna_tabela());
			stmt.registerOutParameter(1, Types.VARCHAR);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.CHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.execute();
			erro = stmt.getString(1);
			entidade.setTabela(stmt.getString(2));
			entidade.setSis(stmt.getString(3));
			entidade.setDescr(stmt.getString(4));
			// A null TAMINFO stays null here too.
			entidade.setTaminfo(stmt.getObject(5) == null ? null : stmt.getByte(5));
			entidade.setTipo(stmt.getString(6));
			entidade.setNome_tabela(stmt.getString(7));
			entidade.setColuna_tabela(stmt.getString(8));
			return erro;
		} catch (SQLException e) {
			if (e.getErrorCode() > 50000) {
				throw new TechneApplicationException(e.getMessage());
			} else {
				throw new TechneApplicationException(e.getMessage());
			}
		}
	}

	/** 
	 * A_APoD_HD_TABELA - Executa a procedure a_APoD_HD_TABELA no Banco de Dados
	 * @param Hd_tabela entidade - Hd_tabela
	 * @return String
	 */
	@Override
	protected String executePoD(Hd_tabela entidade) {
		if (!this.existeEP("a_APoD_HD_TABELA"))
			return null;
		Connection conn = getRepositorio().getConnection();
		String erro = "";
		try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_TABELA(?,?,?,?,?,?,?,?)}")) {
			stmt.setString(1, null);
			stmt.setString(2, entidade.getTabela());
			stmt.setString(3, entidade.getSis());
			stmt.setString(4, entidade.getDescr());
			if(entidade.getTaminfo() != null) {
				stmt.setBigDecimal(5, new BigDecimal(entidade.getTaminfo().byteValue()));
			} else {
				stmt.setBigDecimal(5, null);
			}
			stmt.setString(6, entidade.getTipo());
			stmt.setString(7, entidade.getNome_tabela());
			stmt.setString(8, entidade.getColuna_tabela());
			// After the removal, only the error text is read back.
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
