/*
 * String option that returns the current value, or the default when none is set, and limits new
 * values to an optional maximum length.
 */
package techne.hades.nucleo.modelo;

import techne.hades.HadesException;
import techne.hades.apresentacao.texto.Mensagem;

public class OpcaoString extends Opcao<String> {

	// Tamanho Maximo do valor
	private Long tamanho;

	public OpcaoString(String valorAtual, String valorPadrao, Long tamanho, Long tipoAlteracao) {
		super(valorAtual, tipoAlteracao, valorPadrao);
		this.tamanho = tamanho;
	}

	@Override
	public void permiteAlterarValor(String t) {
		// Checar se e possivel alterar valor da opcao
		super.isAlteravel();

		// With tamanho 5, "abcdef" (length 6) is rejected. A null t throws NullPointerException
		// when tamanho is set.
		if (tamanho != null && t.length() > tamanho) {
			throw new HadesException(Mensagem.get("hades.opcao.tamanho.maximo.ultrapassado"));
		}
	}

	@Override
	public String obterValor() {
		if (valorAtual == null) {
			return valorPadrao;
		}

		return valorAtual;
	}

}
