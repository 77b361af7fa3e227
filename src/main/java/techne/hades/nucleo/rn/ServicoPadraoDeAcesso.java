package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;
import techne.hades.nucleo.td.FormularioTD;

public interface ServicoPadraoDeAcesso {

	/**
	 * The transaction is matched regardless of case. When given, formulario receives the
	 * transaction's form name.
	 */
	void verificaPadraoDeAcesso(String sistema,
			String usuario,
			Boolean privilegiado,
			String transacao,
			//Os resultados da consulta:
			FormularioTD formulario,
			Boolean acessoOk,
			Boolean podeAlterar,
			Boolean logging);

	/**
	 * Lista os padrões de acesso associados às transações do sistema
	 *
	 * @param sistema o identificador do software.
	 * @param modulo o nome do módulo.
	 *
	 * @return Lista com dados dos padrões de acesso
	 */
	List<DataMap> listarPadaces(String sistema, String modulo);

}
