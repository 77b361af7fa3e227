/*
 * Abstract base for a typed option that holds its current and default values as strings.
 * Subclasses parse those strings in obterValor and validate a new value in permiteAlterarValor.
 */
package techne.hades.nucleo.modelo;

import techne.hades.HadesException;
import techne.hades.apresentacao.texto.Mensagem;

public abstract  class Opcao <T>{
	protected String valorAtual;
	
	protected String valorPadrao;
	
	private Long tipoAlteracao;
	
	private static final long TIPO_INALTERAVEL = 2L;
	
	protected Opcao(String valorAtual, Long tipoAlteracao, String valorPadrao){
		this.valorAtual = valorAtual;
		this.tipoAlteracao = tipoAlteracao;
		this.valorPadrao = valorPadrao;
	}
	
	public abstract T obterValor();
	
	public abstract void permiteAlterarValor(T t);
	
	public void isAlteravel(){
		// tipoAlteracao must be non-null, because unboxing null here throws NullPointerException.
		if(tipoAlteracao.longValue() == TIPO_INALTERAVEL){
			throw new HadesException(Mensagem.get("hades.opcao.opcao.inalteravel"));
		}
	}
}
