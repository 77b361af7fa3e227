package techne.data.util;

import java.util.Collection;

import techne.TechneApplicationException;

/** Validações usadas pela camada de dados. */
public class Validacoes {

	/** Verdadeiro para null, texto em branco ou coleção vazia. */
	public static boolean ehNullOuVazio(Object aTestar) {
		if (aTestar == null) {
			return true;
		}
		if (aTestar instanceof String) {
			return ((String) aTestar).trim().isEmpty();
		}
		if (aTestar instanceof Collection) {
			return ((Collection<?>) aTestar).isEmpty();
		}
		return false;
	}

	/** Lança TechneApplicationException, com o nome do campo, quando o valor é null ou texto em branco. */
	public static void validarCampoObrigatorio(Object aValidar, String nomeCampo) {
		if (aValidar == null || (aValidar instanceof String && ((String) aValidar).trim().isEmpty())) {
			TechneApplicationException e = new TechneApplicationException();
			e.addMessage("Campo obrigatório não informado: " + nomeCampo + ".", nomeCampo);
			throw e;
		}
	}
}
