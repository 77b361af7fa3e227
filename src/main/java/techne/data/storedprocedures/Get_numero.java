package techne.data.storedprocedures;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import techne.TechneApplicationException;
import techne.data.Repositorio;
import techne.data.util.Validacoes;

public class Get_numero {
	public static class Params {
		private String p_tipo;
		private String p_base;
		private BigDecimal p_lastnum;
		public String getP_tipo() {
			return p_tipo;
		}
		public void setP_tipo(String p_tipo) {
			this.p_tipo = p_tipo;
		}
		public String getP_base() {
			return p_base;
		}
		public void setP_base(String p_base) {
			this.p_base = p_base;
		}
		public BigDecimal getP_lastnum() {
			return p_lastnum;
		}
		public void setP_lastnum(BigDecimal p_lastnum) {
			this.p_lastnum = p_lastnum;
		}
	}
	
	/**
	 * Executa a procedure GET_NUMERO e grava o número retornado em {@code pars}.
	 * 
	 * @param rep  Repositório onde a procedure é executada. Não pode ser nulo;
	 * @param pars Parâmetros de busca e retorno, devem possuir um tipo e uma base. Não podem ser nulos;
	 */
	public static void execute(Repositorio rep, Get_numero.Params pars) {
		Validacoes.validarCampoObrigatorio(rep,  "Repositório");
		Validacoes.validarCampoObrigatorio(pars, "Params");
		
		try {
			CallableStatement stmt = rep.createStoredProcedure("{call GET_NUMERO(?,?,?)}");
			
			stmt.setString(1, pars.getP_tipo());
			stmt.setString(2, pars.getP_base());
			// Parameter 3 is in/out. The input is rounded to a whole number, half up, before
			// sending: 12.5 becomes 13 and 12.4 becomes 12. A null lastnum is sent as SQL NULL.
			stmt.setBigDecimal(3,pars.getP_lastnum() == null?null:pars.getP_lastnum().setScale(0, RoundingMode.HALF_UP));
				
			// Registering parameter 3 as NUMERIC lets the value the procedure writes back be read
			// after execute.
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.execute();
			
			// Replaces the caller's lastnum with the procedure's result, so pars carries the new
			// number after the call.
			pars.setP_lastnum(stmt.getBigDecimal(3));
				
			stmt.close();	
		} catch (SQLException e){
			if (e.getErrorCode() > 50000){
				throw new TechneApplicationException(e.getMessage());
			}
				throw new TechneApplicationException(e.getMessage());
		}
	}
}
