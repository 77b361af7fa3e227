/*
 * Static checks on input values: emptiness tests, numeric and e-mail format checks, and
 * check-digit validation for CPF, PIS/PASEP and CNPJ numbers. The check-digit methods first
 * require the text to parse as a long, then read single digits through Formatador.mid or substring
 * and compare them with computed digits. The validar* methods either throw a HadesException at
 * once, or, when given a HadesException, append a Mensagem text to it. That lets several failures
 * collect before lancarHadesException throws them together.
 */
package techne.hades.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import techne.hades.HadesException;
import techne.hades.apresentacao.texto.Mensagem;

public class Validacoes {
	
	
	/**
	 * Verifica se um objeto é <code>null</code> ou <code>vazio</code>
	 * 
	 * @param aTestar objeto a ser testado
	 * @return boolean
	 */
	public static boolean ehNullOuVazio(Object aTestar) {
		
		if (aTestar == null) {
			return true;
		} else if ((aTestar instanceof String) && ((String) aTestar).trim().isEmpty()) {
			return true;
		} 
		
		// Any other non-null object, including arrays and maps, is reported as not empty.
		// Whitespace-only strings count as empty.
		if (aTestar instanceof Collection) {
			return ((Collection) aTestar).isEmpty();
		}

		return false;
	}
	

	public static Boolean ehNumerico(String s) {
		Boolean ehNumerico = false;
		// Null input, or text BigDecimal cannot parse, leaves the result false.
		if (s != null) { 
			//troca virgula por ponto
			if(s.contains(",") ){
				// Only the first comma becomes a dot, so "1,5" passes as 1.5 while "1,000,5"
				// becomes "1.000,5" and fails. BigDecimal also accepts a sign or an exponent such
				// as "1E3".
				s = s.replaceFirst(",", "\\.");
			}
			try {
				BigDecimal n = new BigDecimal(s); 
				if( n != null ){
					ehNumerico = true;
				}
			} catch (NumberFormatException nfe) { }
		} 
		return ehNumerico;
	} 
	
	
	/**
	 * Valida o email fornecido
	 * 
	 * @param emails
	 *            String
	 * @return boolean
	 */
	public static boolean validaEmail(String emails) {
		
		if (emails == null) {
			return false;
		}

		// Lowercasing first lets uppercase addresses match. The domain must contain at least one
		// dot, so "a@localhost" fails.
		return emails
				.toLowerCase()
				.matches(
						"[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?");
	}
	
	/**
	 * Valida o CPF fornecido
	 * 
	 * @param cpf
	 *            String
	 * @return boolean
	 */
	public static boolean validaCPF(String cpf) {
		
		
		
		
		// Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so all
		// of these return false before the length check.
		try {
			Long.parseLong(cpf);
		} catch (NumberFormatException nfe) {
			return false;
		}
		
		if (cpf.length() != 11) {
			return false;
		}

		// An all-zero number would otherwise pass, because its computed check digits are also
		// "00".
		if (cpf.equals("00000000000")) {
			return false;
		}

		// The first nine digits yield both check digits, compared as text with the last two.
		String numDig = cpf.substring(0, 9);

		return calcDigVerif(numDig).equals(cpf.substring(9, 11));
	}
	
	public static Boolean validaPisPasep(String pisPasep){
		
		try {
			Long.parseLong(pisPasep);
		} catch (NumberFormatException nfe) {
			return false;
		}
		
		if (pisPasep.length() != 11) {
			return false;
		}

		String ftap = "3298765432";  
		Integer resto = 0; 
		Integer total = 0;  
		
		// mid is 1-based, so i runs 1 to 10, pairing each of the first ten digits with the weight
		// digit at the same position.
		for(Short i = 1; i <=10; i++) {
			total = total + Integer.parseInt(Formatador.mid(pisPasep, i, Short.valueOf("1"))) * Integer.parseInt(Formatador.mid(ftap, i, Short.valueOf("1")));
		}
		
		// A nonzero remainder r becomes 11 - r, and 10 (r 1) becomes 0. For example, a total of
		// 112 gives r 2 and check digit 9.
		resto = total % 11;

		if(resto!= 0) {
			resto = (11 - resto) % 10;
		}

		// The eleventh and last digit is the check digit.
		return (resto == Integer.parseInt(pisPasep.substring(pisPasep.length()-1, pisPasep.length())));
	
	}
	
	
	
		
	public static Boolean validaCnpj(String cnpj){
		
		try {
			Long.parseLong(cnpj);
		} catch (NumberFormatException nfe) {
			return false;
		}
		
		
		// Rejects zero and negative values, so an all-zero number fails before any digit is
		// computed.
		if (Long.parseLong(cnpj) <= 0)  {
			return false;
		}
		
		Integer dig1;
		Integer dig2; 
		Integer j;
		Integer scrti;

		// A 14-digit number carries two check digits at positions 13 and 14.
		if (cnpj.length() == 14) {
			j = 2;
			scrti = 0;
			// Weights run 2 to 9 from the twelfth digit leftward, then restart at 2. A result of
			// 10 or 11 becomes 0.
			for(Short i = 12; i >= 1; i--){
				scrti = scrti + j * Integer.parseInt(Formatador.mid(cnpj, i, Short.parseShort("1")));
				j = (j < 9 ?  j + 1 : 2);
			}
			dig1 = 11 - (scrti % 11);
			if (dig1 >= 10) {
				dig1 = 0;
			}
			j = 2;
			scrti = 0;
			// The second check digit repeats the scheme over the first thirteen digits, so the
			// first check digit is part of its sum.
			for (Short i = 13; i >= 1; i--){
				scrti = scrti + j * Integer.parseInt(Formatador.mid(cnpj, i, Short.parseShort("1")));
				
				j = (j < 9 ? j + 1 : 2);
			}

			dig2 = 11 - (scrti % 11);
			
			if (dig2 >= 10) { 
				dig2 = 0;
			}

			// mid(cnpj, 13, 2) reads the last two digits as one number, e.g. "45" as 45, which
			// must equal dig1 * 10 + dig2.
			return (Integer.parseInt(Formatador.mid(cnpj, Short.parseShort("13"), Short.parseShort("2"))) ==
					(dig1 * 10) + dig2);
		}
		
		// An 8-digit number carries a single check digit in position 8.
		if(cnpj.length() == 8) {
			scrti = 0;
			j = 0;
			dig1 = 0;

			// Digits at odd positions are doubled, and a two-digit product adds its digits. For
			// 1234567 the terms are 2, 2, 6, 4, 1, 6, 5, summing to 26, so the check digit is 4
			// and 12345674 passes.
			for(Short i = 1; i <= 7; i++){
				scrti = Integer.parseInt(Formatador.mid(cnpj, i, Short.parseShort("1")));
				if((i % 2) != 0){
					scrti = scrti * 2;
				}
				
				if(scrti > 9) {
					j = j + Integer.valueOf(scrti / 10) + (scrti % 10);
				}
				else{
					j = j + scrti;
				}
			}
			
			// A sum ending in 0 gives check digit 0.
			dig1 = (j % 10) != 0 ? 10 - (j % 10) : 0;

			return (dig1 == Integer.parseInt(Formatador.mid(cnpj, Short.parseShort("8"), Short.parseShort("1"))));
		}
		
		// Any length other than 14 or 8 fails.
		return false;
	}

	/**
	 * Calcula os digitos verificadores para um numero.
	 * 
	 * @param num
	 *            String
	 * @return String
	 */
	private static String calcDigVerif(String num) {
		
		// Expects nine digits. Weights 10 down to 2 give the first digit: a remainder of 0 or 1
		// yields 0, otherwise 11 minus the remainder. For 111444777 the sum is 162, remainder 8,
		// so the digit is 3.
		Integer primDig;
		Integer segDig;
		int soma = 0;
		int peso = 10;
		
		for (int i = 0; i < num.length(); i++) {
			soma += Integer.parseInt(num.substring(i, i + 1)) * peso--;
		}
		
		if ((soma % 11) == 0 | (soma % 11) == 1) {
			primDig = 0;
		} else {
			primDig = 11 - (soma % 11);
		}
		
		soma = 0;
		// The second pass weights the same nine digits 11 down to 3 and adds the first digit times
		// 2. For 111444777 that is 198 + 6 = 204, remainder 6, so the digit is 5.
		peso = 11;
		
		for (int i = 0; i < num.length(); i++) {
			soma += Integer.parseInt(num.substring(i, i + 1)) * peso--;
		}
		
		soma += primDig * 2;
		if ((soma % 11) == 0 | (soma % 11) == 1) {
			segDig = 0;
		} else {
			segDig = 11 - (soma % 11);
		}
		// Prefixing "" builds text, so 3 and 5 give "35" rather than 8.
		return "" + primDig + segDig;
		
	}
	
	
 	/** Verifica se o item pertence a lista de itens
 	 * @param item
 	 * @param list
 	 * @return
 	 * 
 	 */
 	public static boolean hasItem(Object item, List<?> list){
 		
 		// A null or empty list, or a null item, gives false. Matching uses item.equals, so a null
 		// list element never matches.
 		if(list != null && !list.isEmpty())
		{
 			if(item == null)
 				return false;
 			
 			boolean encontrou = false;
 			for(Object obj: list)
 			{
 				if(item.equals(obj))
 				{
 					encontrou = true;
 					break;
 				}
 			}
 			
 			if(!encontrou)
 				return false;
 			
 			return true;
		}
 		else
 			return false;
 	}
 	
 	/** Verifica os itens pertencem a lista de itens
 	 * @param items
 	 * @param list
 	 * @return
 	 * 
 	 */
 	public static boolean hasItems(Object[] items, List<?> list){
 		
 		if(list != null && !list.isEmpty())
		{
 			// Every supplied item must occur in the list, and repeated items are each looked up
 			// separately. A null or empty items array gives false.
 			if(items == null || items.length == 0)
 				return false;
 			
 			//para cada elemento
 			for(Object item: items)
 			{
 				//procurar por ele na lista de itens
	 			boolean encontrou = false;
	 			for(Object obj: list)//itens da lista
	 			{
	 				//itens fornecidos
	 				if(item.equals(obj))
	 				{
	 					encontrou = true;
	 					break;
	 				}
	 			}
	 			
	 			if(!encontrou)
	 				return false;
 			}
 			
 			
 			return true;
		}
 		else
 			return false;
 	}
 	
 	
	/**
	 * Throws at once with the required-field message for null or a whitespace-only string. Any
	 * other object, including an empty collection, passes.
	 */
	public static void validarCampoObrigatorio(Object aValidar, String nomeCampo) {
		
		if ( aValidar == null ) {
			
			throw new HadesException( Mensagem.getCampoObrigatorio(nomeCampo) );
		} 
		
		if (aValidar instanceof String) {
			
			if(((String) aValidar).trim().isEmpty()) {
			
				throw new HadesException(  Mensagem.getCampoObrigatorio(nomeCampo) );
			}
		} 
	}	
	
	/**
	 * Appends the message to the given exception instead of throwing. Null is not a String, so a
	 * null value adds only one message.
	 */
	public static void validarCampoObrigatorio(Object aValidar, String nomeCampo, HadesException hadesException) {
		
		if ( aValidar == null ) {
			
			hadesException.addMessage( Mensagem.getCampoObrigatorio(nomeCampo) );
			
		} 
		
		if (aValidar instanceof String) {
			
			if(((String) aValidar).trim().isEmpty()) {
			
				hadesException.addMessage( Mensagem.getCampoObrigatorio(nomeCampo) );
			}
		} 
	}
	
	public static boolean validarListaNaoNulaNemVazia(List<?> lista){
		if(lista != null && lista.size() > 0){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * Only String, ArrayList and Set values are tested for emptiness. Any other non-null object,
	 * including other List types, passes. The message text comes from Mensagem.get with the given
	 * id.
	 */
	public static void validarObjetoNuloOuVazio(Object aValidar, String idMensagem) {
		
		if ( aValidar == null ) {
			
			throw new HadesException( Mensagem.get(idMensagem) );
		} 
		
		if (aValidar instanceof String) {
			
			if(((String) aValidar).trim().isEmpty()) {
			
				throw new HadesException(  Mensagem.get(idMensagem) );
			}
		}else if(aValidar instanceof ArrayList){
			ArrayList<?> arr = ((ArrayList<?>)aValidar);
			if(arr.isEmpty()){
				throw new HadesException(  Mensagem.get(idMensagem) );
			}
			
		}else if(aValidar instanceof Set){//SortedSet, HashSet
			Set<?> set = ((Set<?>)aValidar);
			if(set.isEmpty()){
				throw new HadesException(  Mensagem.get(idMensagem) );
			}
		} 
	}
	
	/**
	 * Same checks as the overload above, with parametros passed to Mensagem.get to fill in the
	 * message.
	 */
	public static void validarObjetoNuloOuVazio(Object aValidar, String idMensagem, Object[] parametros) {
		
		if ( aValidar == null ) {
			
			throw new HadesException( Mensagem.get(idMensagem, parametros) );
		} 
		
		if (aValidar instanceof String) {
			
			if(((String) aValidar).trim().isEmpty()) {
			
				throw new HadesException(  Mensagem.get(idMensagem, parametros) );
			}
		}else if(aValidar instanceof ArrayList){
			ArrayList<?> arr = ((ArrayList<?>)aValidar);
			if(arr.isEmpty()){
				throw new HadesException(  Mensagem.get(idMensagem, parametros) );
			}
			
		}else if(aValidar instanceof Set){//SortedSet, HashSet
			Set<?> set = ((Set<?>)aValidar);
			if(set.isEmpty()){
				throw new HadesException(  Mensagem.get(idMensagem, parametros) );
			}
		} 
	}
	
	
	
	/** 
	 * Descrição: Valida se objeto é nulo ou vazio e acrescenta uma mensagem pré definida no objeto HadesException. 
	 * 			  Se o objeto HadesException for nulo, lança a mensagem numa nova HadesException. 
	 * @param aValidar
	 * @param idMensagem
	 * @param hadesException
	 */
	public static void validarObjetoNuloOuVazio(Object aValidar, String idMensagem, HadesException hadesException) {
		
		// With no exception to collect into, the throwing overload runs instead, so the first
		// failure throws.
		if(hadesException == null){
			validarObjetoNuloOuVazio(aValidar, idMensagem);
			return;
		}
		
		// The else-if chain adds at most one message per call.
		if ( aValidar == null ) {
			hadesException.addMessage( Mensagem.get(idMensagem) );
		} 
		else if (aValidar instanceof String) {
		
			if(((String) aValidar).trim().isEmpty()) {
			
				hadesException.addMessage(  Mensagem.get(idMensagem) );
			}
		}
		else if(aValidar instanceof ArrayList){
			if(((ArrayList<?>)aValidar).isEmpty()){
				hadesException.addMessage( Mensagem.get(idMensagem) );
			}
			
		}
		else if(aValidar instanceof Set){//SortedSet, HashSet
			if(  ((Set<?>)aValidar).isEmpty()){
				hadesException.addMessage( Mensagem.get(idMensagem) );
			}
		} 
	}
	
	/** 
	 * Descrição: Valida se objeto é nulo ou vazio e acrescenta uma mensagem pré definida no objeto HadesException. 
	 * 			  Se o objeto HadesException for nulo, lança a mensagem numa nova HadesException. 
	 * @param aValidar
	 * @param idMensagem
	 * @param parametros
	 * @param hadesException
	 */
	public static void validarObjetoNuloOuVazio(Object aValidar, String idMensagem, Object[] parametros, HadesException hadesException) {
		
		// Falls back to the throwing overload while keeping the message parameters.
		if(hadesException == null){
			validarObjetoNuloOuVazio(aValidar, idMensagem, parametros);
			return;
		}
		
		if ( aValidar == null ) {
			hadesException.addMessage( Mensagem.get(idMensagem, parametros) );
		} 
		else if (aValidar instanceof String) {
		
			if(((String) aValidar).trim().isEmpty()) {
			
				hadesException.addMessage(  Mensagem.get(idMensagem, parametros) );
			}
		}
		else if(aValidar instanceof ArrayList){
			if(((ArrayList<?>)aValidar).isEmpty()){
				hadesException.addMessage( Mensagem.get(idMensagem, parametros) );
			}
			
		}
		else if(aValidar instanceof Set){//SortedSet, HashSet
			if(  ((Set<?>)aValidar).isEmpty()){
				hadesException.addMessage( Mensagem.get(idMensagem, parametros) );
			}
		} 
	}
	
	/** Lança HadesException se não for nula e não vazia. */
	public static void lancarHadesException(HadesException hadesException){
		
		// A null exception, or one with no messages, is ignored, so callers can call this once
		// after all collecting checks.
		if(hadesException != null && !hadesException.isEmpty()){
			throw hadesException;
		}
	}
	
}
