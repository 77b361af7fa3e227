/*
 * Lists the data types a report parameter can take, each with a one-byte code from 5 to 9 and a
 * Portuguese label; fromByte turns a stored code back into its constant.
 */
package techne.hades.nucleo.constantes;

public enum TipoParametroRelatorio {

	/**
	 * new Byte("5") parses the decimal text, so the codes run 5 to 9 in declaration order.
	 */
	String(new Byte("5"), "Texto"),
	Numeric(new Byte("6"), "Num\u00e9rico"),
	Date(new Byte("7"), "Data"),
	Time(new Byte("8"), "Hora"),
	DateTime(new Byte("9"), "Data e Hora");
	
	private Byte valor;
	private String descr;
    
    private TipoParametroRelatorio(Byte valor, String descr) {
		this.valor = valor;
		this.descr = descr;
	}

	public Byte valueOf() {
		return valor;
	}

	@Override
	public String toString() {
		return this.descr;
	}
	
	/**
	 * Matches on intValue, so Byte 7 gives Date; null or any code outside 5 to 9 gives null. In
	 * this switch, String and Date are the enum constants, not the library types.
	 */
	public static TipoParametroRelatorio fromByte(Byte valor) {

		if(valor == null)
			return null; 
		
		switch(valor.intValue()) {
		
		case 5: return String;
		case 6: return Numeric;
		case 7: return Date;
		case 8: return Time;
		case 9: return DateTime;
		
		default:
			return null;
		}
	}
}
