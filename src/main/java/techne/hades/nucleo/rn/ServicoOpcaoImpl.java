/*
 * Reads and updates configuration options stored in HD_PARAMETRO_HADES, each one identified by
 * system, group and option key. Every call first loads the option's row and turns it into an Opcao
 * subclass chosen by its TIPO_VALOR column. The getters cast that object's obterValor result to
 * the requested type. The setters pass the new value to permiteAlterarValor and then write its
 * text form back with an UPDATE. The Repositorio must have been injected through the setter before
 * any of these methods runs.
 */
package techne.hades.nucleo.rn;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.modelo.Opcao;
import techne.hades.nucleo.modelo.OpcaoData;
import techne.hades.nucleo.modelo.OpcaoNumerica;
import techne.hades.nucleo.modelo.OpcaoString;
import techne.hades.nucleo.modelo.TipoOpcao;

@Service("servicoOpcao")
public class ServicoOpcaoImpl implements ServicoOpcao {

	/**
	 * Set only by setRepositorio; it stays null until Spring injects it.
	 */
	private Repositorio repositorio;

	@Autowired
	public void setRepositorio(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	@Override
	public void alterarOpcao(String sistema, String grupo, String chave, String novoValor) {
		// The option is loaded before anything is written, so a row whose tipoValor matches no
		// known type makes criaOpcao throw and no UPDATE runs.
		obterOpcao(sistema, grupo, chave).permiteAlterarValor(novoValor);
		alteraTabelaOpcoes(sistema, grupo, chave, novoValor.toString());
	}

	@Override
	public void alterarOpcao(String sistema, String grupo, String chave, Long novoValor) {
		obterOpcao(sistema, grupo, chave).permiteAlterarValor(novoValor);
		alteraTabelaOpcoes(sistema, grupo, chave, novoValor.toString());
	}

	@Override
	public void alterarOpcao(String sistema, String grupo, String chave, Date novoValor) {
		obterOpcao(sistema, grupo, chave).permiteAlterarValor(novoValor);
		// Dates are stored in the text form produced by OpcaoData.formatarDateParaString, not in
		// Date.toString form.
		alteraTabelaOpcoes(sistema, grupo, chave, OpcaoData.formatarDateParaString(novoValor));
	}

	@Override
	public Date obterValorOpcaoDate(String sistema, String grupo, String chave) {
		// The cast throws ClassCastException if obterValor returns anything other than a Date for
		// this option.
		return (Date) obterOpcao(sistema, grupo, chave).obterValor();
	}

	@Override
	public Long obterValorOpcaoNumerico(String sistema, String grupo, String chave) {
		return (Long) obterOpcao(sistema, grupo, chave).obterValor();
	}

	@Override
	public String obterValorOpcaoString(String sistema, String grupo, String chave) {
		return (String) obterOpcao(sistema, grupo, chave).obterValor();
	}

	/**
	 * Runs a single-row SQL query with named parameters and hands the row to criaOpcao. The column
	 * aliases are the keys criaOpcao reads.
	 */
	private Opcao obterOpcao(String sistema, String grupo, String chave) {
		// @formatter:off
		//Busca a opção
		StringBuilder query = new StringBuilder(
			" SELECT  ph.VALOR as valor,          ph.TIPO_VALOR as tipoValor,         ph.TAMANHO as tamanho,         ph.VALMAX as valorMaximo,         ph.VALMIN as valorMinimo,         ph.VALOR_DEFAULT as valorPadrao,         ph.TIPO_ALT as tipoAlteracao " +
			" FROM HD_PARAMETRO_HADES ph " +
			" WHERE   ph.GRUPO = :grupo " +
			" AND     ph.SIS = :sistema " +
			" AND     ph.OPCAO = :chave "
		);
		// @formatter:on

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("grupo", grupo);
		params.put("sistema", sistema);
		params.put("chave", chave);

		//Busca o resultado da consulta.
		DataMap resultadoQuery = repositorio.buscaResultadoUnicoSql(query.toString(), params);

		return criaOpcao(resultadoQuery);
	}

	/**
	 * Each subclass gets only the columns it uses: tamanho for a string option, valorMaximo and
	 * valorMinimo for a numeric one, and neither for a date option.
	 */
	private Opcao criaOpcao(DataMap resultadoQuery) {
		Opcao opcao = null;
		if (TipoOpcao.STRING.toString().equals(resultadoQuery.getString("tipoValor"))) {
			opcao = new OpcaoString(
					resultadoQuery.getString("valor"),
					resultadoQuery.getString("valorPadrao"),
					resultadoQuery.getLong("tamanho"),
					resultadoQuery.getLong("tipoAlteracao"));
		} else if (TipoOpcao.DATA.toString().equals(resultadoQuery.getString("tipoValor"))) {
			opcao = new OpcaoData(
					resultadoQuery.getString("valor"),
					resultadoQuery.getString("valorPadrao"),
					resultadoQuery.getLong("tipoAlteracao"));
		} else if (TipoOpcao.NUMERICO.toString().equals(resultadoQuery.getString("tipoValor"))) {
			opcao = new OpcaoNumerica(
					resultadoQuery.getString("valor"),
					resultadoQuery.getString("valorPadrao"),
					resultadoQuery.getLong("valorMaximo"),
					resultadoQuery.getLong("valorMinimo"),
					resultadoQuery.getLong("tipoAlteracao"));
		}

		// A tipoValor matching none of the three types, including a null one, ends here with
		// HadesException.
		if (opcao == null) {
			throw new HadesException(MensagemHades.get("hades.opcao.nao.encontrada"));
		}

		return opcao;
	}

	/**
	 * Rewrites only the VALOR column of the row matching the three keys; the affected row count is
	 * not checked.
	 */
	private void alteraTabelaOpcoes(String sistema, String grupo, String chave, String novoValor) {
		// @formatter:off
		//Atualiza a opção
		StringBuilder query = new StringBuilder(
			" UPDATE    HD_PARAMETRO_HADES  SET VALOR = :novoValor  WHERE     GRUPO = :grupo  AND       SIS = :sistema  AND       OPCAO = :chave "
		);
		// @formatter:on

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("grupo", grupo);
		params.put("sistema", sistema);
		params.put("chave", chave);
		params.put("novoValor", novoValor);

		repositorio.alteraDeletaSQL(query.toString(), params);
	}

}
