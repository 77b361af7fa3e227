/*
 * Gathers location and bank lookups behind one Spring bean named "localON". Every call passes
 * unchanged to one of seven domain services, and the result comes back as is. No method adds
 * validation or transformation, so what happens with null or invalid arguments depends on the
 * target service. Six services arrive through the constructor, while servicoBairro is injected
 * into its field after construction.
 */
package techne.hades.nucleo.rn.servicos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.hades.nucleo.rn.ServicoBairro;
import techne.hades.nucleo.rn.ServicoBanco;
import techne.hades.nucleo.rn.ServicoMunicipio;
import techne.hades.nucleo.rn.ServicoMunicipioEstrangeiro;
import techne.hades.nucleo.rn.ServicoPais;
import techne.hades.nucleo.rn.ServicoTrechoLogradouro;
import techne.hades.nucleo.rn.ServicoUf;

@Service("localON")
public class LocalONImpl implements LocalON {

	private ServicoMunicipio servicoMunicipio;
	private ServicoUf servicoUf;
	private ServicoPais servicoPais;
	private ServicoTrechoLogradouro servicoTrechoLogradouro;
	/**
	 * Field-injected, unlike the other six, and read only by listarBairrosPorMunicipio. It stays
	 * null in an instance built directly with the constructor.
	 */
	@Autowired
	private ServicoBairro servicoBairro;
	private ServicoMunicipioEstrangeiro servicoMunicipioEstrangeiro;
	private ServicoBanco servicoBanco;
	
	/**
	 * The parameter order differs from the field order (servicoPais comes before servicoUf), so
	 * building this by hand must follow the parameter list.
	 */
	@Autowired
	public LocalONImpl(ServicoMunicipio servicoMunicipio, ServicoPais servicoPais, ServicoUf servicoUf, ServicoTrechoLogradouro servicoTrechoLogradouro,
			ServicoMunicipioEstrangeiro servicoMunicipioEstrangeiro, ServicoBanco servicoBanco) {
		this.servicoMunicipio =  servicoMunicipio;
		this.servicoPais =  servicoPais;
		this.servicoUf =  servicoUf;
		this.servicoTrechoLogradouro = servicoTrechoLogradouro;
		this.servicoMunicipioEstrangeiro =  servicoMunicipioEstrangeiro;
		this.servicoBanco = servicoBanco;
	}
		
	@Override
	public boolean existeMunicipioEstrangeiroPorCodigoPorNomePais(String codMunicipioEstrangeiro, String nomePais)  {
		return servicoMunicipioEstrangeiro.existeMunicipioEstrangeiroPorCodigoPorNomePais(codMunicipioEstrangeiro, nomePais);
	}

	/**
	 * servicoMunicipio backs this method, listarMunicipios and nomeCidadeEstadoPorIdMunicipio.
	 */
	@Override
	public String obterUfPorCodMunicipio(String codMunicipio) {
		return servicoMunicipio.obterUfPorCodMunicipio(codMunicipio);
	}

	@Override
	public List<DataMap> listarPaises(String codPais, String nome) {
		return servicoPais.listarPaises(codPais, nome);
	}

	@Override
	public boolean existePaisPorNome(String nomePais) {
		return servicoPais.existePaisPorNome(nomePais);
	}

	@Override
	public List<DataMap> listarUfs(String codUf, String nome) {
		return servicoUf.listarUfs(codUf, nome);
	}

	@Override
	public List<DataMap> listarMunicipios(String codMunicipio, String nome, String cep, String uf) {
		return servicoMunicipio.listarMunicipios(codMunicipio, nome, cep, uf);
	}

	@Override
	public DataMap obterTrechoLogradouroPorCep(String cep) {
		return servicoTrechoLogradouro.obterTrechoLogradouroPorCep(cep);
	}

	@Override
	public List<DataMap> obterListaTrechoLogradouroPorCep(String cep) {
		return servicoTrechoLogradouro.obterListaTrechoLogradouroPorCep(cep);
	}

	@Override
	public List<DataMap> listarBairrosPorMunicipio(String codMunicipio, String codBairro, String nomeBairro) {
		return servicoBairro.listarBairrosPorMunicipio(codMunicipio, codBairro, nomeBairro);
	}
	
	@Override
	public List<DataMap> listarMunicipiosEstrangeiros(String codMunicipioEstrangeiro, String nome, String pais, String cep, String estado, String nomeEstado) {
		// All six filters are forwarded by position, so their order must match the service's own
		// parameter list.
		return servicoMunicipioEstrangeiro.listarMunicipiosEstrangeiros(codMunicipioEstrangeiro, nome, pais, cep, estado, nomeEstado);
	}

	@Override
	public DataMap nomeCidadeEstadoPorIdMunicipio(String codMunicipio) {
		return servicoMunicipio.nomeCidadeEstadoPorIdMunicipio(codMunicipio);
	}

	/**
	 * servicoBanco backs this method and the two below; the Short bank codes are passed exactly as
	 * received.
	 */
	@Override
	public List<DataMap> listarBancos() {
		return servicoBanco.listarBancos();
	}

	@Override
	public String nomeBancoPorId(Short id) {
		return servicoBanco.nomeBancoPorId(id);
	}

	@Override
	public List<DataMap> listarAgencias(Short codBanco) {
		return servicoBanco.listarAgencias(codBanco);
	}
}
