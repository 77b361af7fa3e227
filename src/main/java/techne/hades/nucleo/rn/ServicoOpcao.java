/*
 * Declares reads of option values as text, number or date, with matching overloaded writes, where
 * each option is addressed by chave, tab and item.
 */
package techne.hades.nucleo.rn;

import java.util.Date;

public interface ServicoOpcao {

	public String obterValorOpcaoString(String chave, String tab, String item);

	public Long obterValorOpcaoNumerico(String chave, String tab, String item);

	public Date obterValorOpcaoDate(String chave, String tab, String item);

	public void alterarOpcao(String chave, String tab, String item, String valor);

	public void alterarOpcao(String chave, String tab, String item, Long valor);

	public void alterarOpcao(String chave, String tab, String item, Date valor);

}
