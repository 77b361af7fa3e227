package techne.hades.nucleo.rn.servicos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.hades.nucleo.rn.ServicoSetor;

/**
 * Esta classe implementa a interface SetorON. Esta classe é anotada com
 * a anotação @Service seguida do nome do bean.
 */
@Service("SetorON")
public class SetorONImpl implements SetorON {
	
	/**
	 * Atributo da classe que implementa a interface ServicoSetor.
	 * Este objeto é injetado via injeção de dependência.
	 */
	private ServicoSetor servicoSetor;
	
	/**
	 * Construtor da classe SetorONImpl.
	 * 
	 * @param servicoSetor
	 */
	@Autowired
	public SetorONImpl(ServicoSetor servicoSetor) {
		// The only assignment of servicoSetor. With no setter, the delegate Spring injects stays
		// fixed for the life of the bean.
		this.servicoSetor = servicoSetor;
	}

	/**
	 * @return Lista com o código e descrição dos setores cadastrados
	 * no banco.
	 *
	 * @see techne.hades.nucleo.rn.servicos.SetorON#listarSetores()
	 */
	@Override
	public List<DataMap> listarSetores() {
		// Every method here forwards straight to ServicoSetor. Results, empty lists and exceptions
		// reach the caller exactly as the service produces them.
		return servicoSetor.listarSetores();
	}

	/**
	 * Listar os setores de acordo com os parâmetros de pesquisa.
	 * @param setor Descrição do setor (pode conter parte).
	 * @param queryAttributes Atributos da query de paginação.
	 * @return Lista com os setores encontrados.
	 */
	@Override
	public List<DataMap> listarSetoresSubordinados(String setor,
			QueryAttributes queryAttributes) {
		// The partial description and paging attributes are passed on untouched. No trimming or
		// null check happens at this layer.
		return servicoSetor.listarSetoresSubordinados(setor, queryAttributes);
	}

	/**
	 * Obter os dados de um setor pelo código.
	 * @param setor Código do setor.
	 * @return Dados do setor (código e descrição).
	 */
	@Override
	public DataMap listaDadosSetor(String setor) {
		return servicoSetor.listaDadosSetor(setor);
	}

	/**
	 * Atualizar o setor.
	 * @param setor Dados do setor a ser atualizado (código e descrição).
	 */
	@Override
	public void atualizarDadosSetor(DataMap setor) {
		servicoSetor.atualizarDadosSetor(setor);
	}

	/**
	 * Inserir um novo setor.
	 * @param setor Dados do setor a ser inserido (código e descrição).
	 */
	@Override
	public void inserirDadosSetor(DataMap setor) {
		servicoSetor.inserirDadosSetor(setor);
	}

	/**
	 * Verificar se um setor já existe.
	 * @param setor Código do setor.
	 */
	@Override
	public Boolean existeSetor(String setor) {
		// Returned as a boxed Boolean without unboxing, so whatever the service gives, null
		// included, reaches the caller unchanged.
		return servicoSetor.existeSetor(setor);
	}
}
