/*
 * Lists the output formats a report can be emitted in; each constant pairs a code, returned by
 * valueOf(), with a display label, returned by toString(), and fromString maps a code back to a
 * constant.
 */
package techne.hades.nucleo.constantes;

public enum TipoEmissaoRelatorio {
	
	/**
	  * Adobe PDF format.
	 */
	PDF("PDF", "Adobe PDF"),
	
	
	/**
	  * Microsoft Word document format.
	 */
	Word("WORD", "Microsoft Word"),
	
	
	/**
	  * Microsoft Excel spreadsheet format.
	 */
	Excel("EXCEL", "Microsoft Excel"),
	
	
	/**
	  * Comma separated values file format.
	 */
	CSV("CSV", "CSV"),
			
	/**
	  * HTML 4.0 format; "HTML" is also accepted by fromString.
	 */
	HTML("HTML4.0", "HTML");
	
	private String valor;
	private String descr;

    private TipoEmissaoRelatorio(String valor, String descr){
    	this.valor = valor;
    	this.descr = descr;
    }
    
    /**
     * A no-argument instance method, distinct from the static Enum.valueOf(String); it returns the
     * code, so HTML gives "HTML4.0" and not "HTML".
     */
    public String valueOf(){
    	return this.valor;
    }

	@Override
    public String toString(){
    	return this.descr;
    }
    
    /**
     * Compares ignoring case and returns null, never an exception, for null, empty or unrecognised
     * text; "html" and "HTML4.0" both give HTML, so fromString(x).valueOf() can differ from x.
     */
    public static TipoEmissaoRelatorio fromString(String valor){
    	if(valor == null || valor.isEmpty()) return null;
    	
    	if(valor.equalsIgnoreCase("PDF"))             return TipoEmissaoRelatorio.PDF;
    	if(valor.equalsIgnoreCase("WORD"))            return TipoEmissaoRelatorio.Word;
    	if(valor.equalsIgnoreCase("EXCEL"))           return TipoEmissaoRelatorio.Excel;
    	if(valor.equalsIgnoreCase("CSV"))             return TipoEmissaoRelatorio.CSV;
    	if(valor.equalsIgnoreCase("HTML4.0") || valor.equalsIgnoreCase("HTML")) return TipoEmissaoRelatorio.HTML;
    	
    	return null;
    }
}
