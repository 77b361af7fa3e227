/*
 * Date option stored as a dd/MM/yyyy string, parsed on read and formatted on write.
 */
package techne.hades.nucleo.modelo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import techne.hades.HadesException;
import techne.hades.apresentacao.texto.Mensagem;

public class OpcaoData extends Opcao<Date> {

	private static final String FORMATO_DATA = "dd/MM/yyyy";
	
	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
	 */
	private static ThreadLocal<SimpleDateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat(FORMATO_DATA));

	public OpcaoData(String valorAtual, String valorPadrao, Long tipoAlteracao) {
		super(valorAtual, tipoAlteracao, valorPadrao);
	}

	@Override
	public Date obterValor() {
		try {
			if(valorAtual == null){
				// An unparsable value yields null instead of an exception. Parsing is lenient, so
				// day 32 of month 1 rolls over into month 2.
				return (valorPadrao == null ? null : sdf.get().parse(valorPadrao));
			}
			
			return sdf.get().parse(valorAtual);
		} catch (ParseException e) {
			return null;
		}
	}

	@Override
	public void permiteAlterarValor(Date t) {
		//Checar permissao de alteracao
		super.isAlteravel();
		
		try{
			// A null date makes format throw, and the catch turns any such failure into
			// HadesException.
			valorAtual = formatarDateParaString(t);
		}catch(Exception e){
			throw new HadesException(Mensagem.get("hades.opcao.valor.data.invalido"));
		}
	}
	
	public static String formatarDateParaString(Date dataFormatar){
		return sdf.get().format(dataFormatar);
	}
	
}
