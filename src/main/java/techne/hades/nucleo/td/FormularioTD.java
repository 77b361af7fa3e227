/*
 * Holds a single form string value that is set and read through plain accessors, with no checks.
 */
package techne.hades.nucleo.td;

public class FormularioTD {
	private String formulario;
	
	public FormularioTD() {
	}

	public String getFormulario() {
		return formulario;
	}

	public void setFormulario(String caminhoFormulario) {
		this.formulario = caminhoFormulario;
	}

}
