/*
 * Static conversions: a 1-based substring, a dd/MM/yyyy text-to-Date parse that reports failure as
 * HadesException, and an S/N character mapped to a Boolean.
 */
package techne.hades.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import techne.hades.HadesException;

public class Formatador {

	
	public static String mid(String valor, Short inicioIndexVb, Short tamanhoRetorno)
	{
		if(valor == null ||  inicioIndexVb == null || tamanhoRetorno == null || tamanhoRetorno.shortValue() == 0)
			return "";
		
		// The start is 1-based: mid("ABCDE", 2, 3) takes substring(1, 4), giving "BCD". A null
		// argument or zero length returns "", and a range past the end throws from substring.
		Integer inicioIndex = inicioIndexVb-1;
		Integer fimIndex = tamanhoRetorno + inicioIndexVb-1;
		
		return valor.substring(inicioIndex, fimIndex);
	}
	
	
	public static Date obterDataDeString(String data){

		// SimpleDateFormat is lenient by default, so an out-of-range day rolls over into the next
		// month instead of failing.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		
        try {

            return sdf.parse(data);

        } catch (ParseException e) {
            throw new HadesException();
        }
	}
	
	
	
	/** Se caracter for nulo retorna "false" e se caracter for "S" retorna "true" caso contrário retorna "false" **/
	public static Boolean charToBoolean(Character caracterSN){
		if( Validacoes.ehNullOuVazio(caracterSN) ){
			return false;
		}
		else{
			return "S".equalsIgnoreCase(""+ caracterSN);
		}
	}
	
}
