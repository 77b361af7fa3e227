/*
 * Lists the reporting engines a report can target, each with a lower-case code (valueOf) and a
 * display name (toString); fromString maps a stored code back to its constant.
 */
package techne.hades.nucleo.constantes;

public enum TipoRelatorio {

	SQLServer("sqlserver", "SQL Reporting Services"),
	Oracle("oracle", "Oracle"),
	Jasper("jasper", "Jasper"),
	Word("word", "Microsoft Word");
	
	private String valor;
	private String descr;

	private TipoRelatorio(String valor, String descr){
    	this.valor = valor;
    	this.descr = descr;
    }
    
    public String valueOf(){
    	return this.valor;
    }

	@Override
    public String toString(){
    	return this.descr;
    }
    
    /**
     * Matching ignores case, so "JASPER" and "jasper" both give Jasper; null, empty or unknown
     * text gives null rather than an exception.
     */
    public static TipoRelatorio fromString(String valor){
    	if(valor == null || valor.isEmpty()) return null;
    	
    	if(valor.equalsIgnoreCase("sqlserver"))  return TipoRelatorio.SQLServer;
    	if(valor.equalsIgnoreCase("oracle"))     return TipoRelatorio.Oracle;
    	if(valor.equalsIgnoreCase("jasper"))     return TipoRelatorio.Jasper;
    	if(valor.equalsIgnoreCase("word"))       return TipoRelatorio.Word;
    	
    	return null;
    }
    
}
