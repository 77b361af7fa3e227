/*
 * Long option that is parsed from its string form, with optional inclusive bounds on new values.
 */
package techne.hades.nucleo.modelo;

import techne.hades.HadesException;
import techne.hades.apresentacao.texto.Mensagem;

public class OpcaoNumerica extends Opcao<Long>{

	private Long valorMaximo;
	private Long valorMinimo;
	
	public OpcaoNumerica(String valorAtual, String valorPadrao, Long valorMaximo, Long valorMinimo, Long tipoAlteracao) {
		super(valorAtual, tipoAlteracao, valorPadrao);
		this.valorMaximo = valorMaximo;
		this.valorMinimo = valorMinimo;
	}
	
	@Override
	public Long obterValor() {
		try{
			if (valorAtual == null) {
				// A null or non-numeric default makes parseLong throw NumberFormatException, so
				// the method returns null.
				return Long.parseLong(valorPadrao);
			}
			
			return Long.parseLong(valorAtual);
		}catch(NumberFormatException nf){
			return null;
		}
	}

	@Override
	public void permiteAlterarValor(Long t) {
		super.isAlteravel();
		
		valorEhPermitido(t);
	}
	
	private void valorEhPermitido(Long valorChecar){
		// Bounds apply only when both are set, and they are inclusive: with 1 and 10, a value of
		// 10 passes and 11 throws. A null valorChecar fails on unboxing.
		if(valorMinimo != null && valorMaximo != null &&  (valorChecar < valorMinimo || valorChecar > valorMaximo)){
			throw new HadesException(Mensagem.get("hades.opcao.valor.maximo.ou.minimo.ultrapassado"));
		}
	}
}
