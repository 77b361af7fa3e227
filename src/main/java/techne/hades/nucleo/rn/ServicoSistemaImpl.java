/*
 * Lists enabled systems: listarSistemas runs fixed SQL through the injected Repositorio and
 * returns SIS, NOME and VERSAO of rows with HABILITADO = 'S', distinct and ordered by NOME, as
 * DataMap rows.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;

@Service("servicoSistema")
public class ServicoSistemaImpl implements ServicoSistema {
	private Repositorio repositorio;

	/**
	 * Leaves repositorio null, so listarSistemas needs the instance built by the autowired
	 * constructor.
	 */
	public ServicoSistemaImpl() {
	}

	@Autowired
	public ServicoSistemaImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	@Override
	public List<DataMap> listarSistemas() {
		
		List<DataMap> consulta = null;
		StringBuilder aSQL = new StringBuilder();
		aSQL.append("SELECT DISTINCT SIS, NOME, VERSAO FROM HD_SISTEMA WHERE HABILITADO = 'S' ORDER BY NOME ");
		
		consulta = repositorio.buscarSqlMap(aSQL.toString());
			
		return consulta;
	}

}
