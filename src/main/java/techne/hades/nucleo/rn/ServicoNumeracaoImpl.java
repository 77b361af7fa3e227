/*
 * Produces the next number for a given type and base by running the Get_numero stored procedure
 * inside a transaction and reading its output parameter. Both inputs are required, and any that
 * are missing are reported together in one HadesException.
 */
package techne.hades.nucleo.rn;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import techne.data.Repositorio;
import techne.data.storedprocedures.Get_numero;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;

@Service("servicoNumeracao")
public class ServicoNumeracaoImpl implements ServicoNumeracao {

	// atributos 
	private Repositorio repositorio;
	public static final Long QUERY_TIMEOUT = 15L;
	
	// constructor
	public ServicoNumeracaoImpl(){
	}
	
	@Autowired
	public ServicoNumeracaoImpl(Repositorio repositorio){
		this.repositorio = repositorio;
	}

	/**
	 * Método interno para buscar número gerado através da procedure Get_numero
	 */
	@Transactional
	public String getNumero(String tipoDeNumeracao, String base) {
		if((tipoDeNumeracao != null) && (base != null)){

			Get_numero.Params params = new Get_numero.Params();
			BigDecimal numero = null;
		    
		    params.setP_tipo(tipoDeNumeracao);
			params.setP_base(base);
			
			// The procedure fills p_lastnum in the same params object, so that value must be read
			// after this call.
			Get_numero.execute(repositorio, params);
			
			numero = params.getP_lastnum();		
			
			// setScale(0) removes the scale, e.g. 42.00 gives "42"; a non-zero fraction would
			// raise ArithmeticException.
			return numero.setScale(0).toString();
			
		}
		// Reached only when at least one input is null; each missing input adds its own message
		// and field name.
		HadesException hadesException = new HadesException();
		
		if((tipoDeNumeracao == null)){
			hadesException.addMessage(MensagemHades.getParametroObrigatorio("Tipo"), "tipo");
		}

		if((base == null)){
			hadesException.addMessage(MensagemHades.getParametroObrigatorio("Base"), "base");
		}
		throw hadesException;
	}
  
}
