/*
 * Declares bank listing, bank name lookup, branch listing and a branch existence check.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoBanco {

	public List<DataMap> listarBancos();

	public String nomeBancoPorId(Short id);

	public List<DataMap> listarAgencias(Short codBanco);
	
	public boolean existeAgenciaParaBanco(Short codBanco, String codAgencia);
	
}
