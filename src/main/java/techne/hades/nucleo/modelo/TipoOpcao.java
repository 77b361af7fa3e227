/*
 * Option value types; toString returns the one-letter code, not the constant name.
 */
package techne.hades.nucleo.modelo;

public enum TipoOpcao {
	DATA("D"),
	STRING("V"),
	NUMERICO("N");
	
	private String sigla;
	
	private TipoOpcao(String sigla) {
		this.sigla = sigla;
	}

	@Override
	public String toString() {
		return sigla;
	}
}
