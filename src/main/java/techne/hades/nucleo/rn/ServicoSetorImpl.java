/*
 * Reads and writes sector rows through the Spring-injected Repositorio with named-parameter SQL.
 * The listing queries read HD_SETOR, while the detail, update and insert statements use HD_Setor_.
 * Update and insert share one parameter map built by variaveisSetor from the caller's DataMap.
 * existeSetor looks the code up in a table named SETOR. The no-arg constructor leaves the
 * repository null, so the query methods depend on the injecting constructor.
 */
package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.data.Repositorio;

@Service("servicoSetor")
public class ServicoSetorImpl implements ServicoSetor 
{
	private Repositorio repositorio;

	public ServicoSetorImpl(){}
	
	@Autowired
	public ServicoSetorImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}
	
	@Override
	public List<DataMap> listarSetores() {
		
		StringBuilder consulta = new StringBuilder(" SELECT SETOR, NOME  FROM HD_SETOR ORDER BY SETOR ");
		
		Map<String,Object> pars = new HashMap<String,Object>();
		
		return repositorio.buscarSqlMap(consulta.toString(), pars);
	}

	@Override
	public List<DataMap> listarSetoresSubordinados(String setor, QueryAttributes qa) {
		Map<String,Object> pars = new HashMap<String,Object>();		
		// The LEFT JOIN counts, per setorpai, how many sectors name it as parent; a sector with no
		// children gets a null subordinado, not 0.
		StringBuilder consulta = new StringBuilder(
					" SELECT setor, nome as nome, dtIni, dtFim, x.subordinado " + 
					" FROM hd_setor s" + 
					" LEFT JOIN (select setorpai, COUNT(*) as subordinado " + 
					"  from hd_setor group by setorpai) x on s.setor = x.setorpai ");
		
		// A null setor lists every sector; otherwise only the direct children of setor are listed.
		if (setor != null) {
			consulta.append(" where s.setorpai = :setor ");			
			pars.put("setor", setor);
		}
		// The default ORDER BY is added only when no sort is supplied; when qa is present, qa is
		// passed to the repository overload along with the query.
		if (qa == null || qa.getSort() == null) {
			consulta.append("order by setor ");
		}
		
		if (qa != null) {
			return repositorio.buscarSqlMap(consulta.toString(), pars, qa );
		} else {
 			return repositorio.buscarSqlMap(consulta.toString(), pars);
		}	
	}

	@Override
	public DataMap listaDadosSetor(String setor) {
		DataMap retorno = new DataMap();
		
		// A null or empty code returns an empty DataMap without querying.
		if (setor == null || setor.isEmpty()){
			return retorno;
		}
		
		Map<String,Object> pars = new HashMap<String,Object>();
		
		StringBuilder consulta = new StringBuilder(
						"select s.setor, s.nomeSetor, s.paiSetor, "
						+ " s.tipoSetor, s.dataIni, s.dataFim, s.numeroLog, s.complemento, s.fone, s.fax, "
						+ " s.cidade, s.bairro, s.nomeLog, s.cep, s.obs, s.uf "
						+ " from HD_Setor_ s"
						+ " where s.setor = :setor");
						
		pars.put("setor", setor);
		retorno = repositorio.buscaResultadoUnicoSql(consulta.toString(), pars);
		return retorno;
		
	}

	@Override
	public void atualizarDadosSetor(DataMap setor) {
		
		StringBuilder atualiza = new StringBuilder(
					"update HD_Setor_ set "
					+ " nomesetor = :nome, paisetor = :paisetor, tiposetor = :tipo, "
					+ " dataini = :dataini, datafim = :datafim, "
					+ " numerolog = :numerolog, complemento = :complemento, fone = :fone, fax = :fax, "
					+ " cidade = :cidade, bairro = :bairro, nomelog = :nomelog, "
					+ " cep = :cep, obs = :obs, uf = :uf "
					+ " where setor = :setor ");
		
		Map<String, Object> pars = new HashMap<String,Object>();
		// Uses the same parameters as the insert; the row to change is chosen by the "setor" key
		// of the given map.
		pars = variaveisSetor(setor);				
		

		repositorio.executaSQL(atualiza.toString(), pars);		
	}
	
	@Override
	public void inserirDadosSetor(DataMap setor) {
		// emp_codigo is written as the constant 1, and every other column comes from
		// variaveisSetor.
		StringBuilder atualiza = new StringBuilder(
				  "insert into HD_Setor_ "
				+ " (setor,nomesetor,paisetor,tiposetor,dataini,datafim,numerolog,complemento,fone,fax, "
				+ "cidade,bairro,nomelog,cep,obs,uf, emp_codigo) "
				+ "values(:setor,:nome,:paisetor,:tipo,:dataini,:datafim,:numerolog,:complemento,:fone,:fax, "
				+ ":cidade,:bairro,:nomelog,:cep,:obs,:uf,1) ");
		
		Map<String, Object> pars = new HashMap<String,Object>();
		pars = variaveisSetor(setor);				

		repositorio.executaSQL(atualiza.toString(), pars);		
	}

	private Map<String, Object> variaveisSetor(DataMap setor){
		// monta os parâmetros nomeados das instruções SQL a partir dos dados do setor
		Map<String, Object> pars = new HashMap<String,Object>();
		// DataMap keys differ from parameter names, e.g. "nomeSetor" maps to :nome and "paiSetor"
		// to :paisetor; the (String) casts throw ClassCastException for a value of another type,
		// while dataIni, dataFim and numeroLog pass uncast.
		pars.put("setor", (String) setor.get("setor"));
		pars.put("nome", (String) setor.get("nomeSetor"));
		pars.put("paisetor", (String) setor.get("paiSetor"));		
		pars.put("tipo", (String) setor.get("tipoSetor"));
		pars.put("dataini", setor.get("dataIni"));
		pars.put("datafim", setor.get("dataFim"));
		pars.put("numerolog", setor.get("numeroLog"));
		pars.put("complemento", (String) setor.get("complemento"));
		pars.put("fone", (String) setor.get("fone"));
		pars.put("fax", (String) setor.get("fax"));
		pars.put("obs", (String) setor.get("obs"));
		pars.put("cidade", (String) setor.get("cidade"));		
		pars.put("bairro", (String) setor.get("bairro"));
		pars.put("nomelog", (String) setor.get("nomeLog"));
		pars.put("cep", (String) setor.get("cep"));
		pars.put("uf", (String) setor.get("uf"));
		
		return pars;
	}

	private DataMap obterSetor(String setor){
		Map<String,Object> pars = new HashMap<String,Object>();
		// Queries table SETOR, not HD_SETOR; existeSetor relies on this lookup.
		StringBuilder consulta = new StringBuilder(" SELECT SETOR FROM SETOR "
													  + "  WHERE SETOR =:setor ");
		
		pars.put("setor", setor);		
		return this.repositorio.buscaResultadoUnicoSql(consulta.toString(),pars);
	}
	
	@Override
	public Boolean existeSetor(String setor) {
		DataMap setorMap = obterSetor(setor);
		// Returns true only when a non-empty row map comes back; a null or empty map gives false.
		if (setorMap != null && !setorMap.isEmpty()){
			return true;
		} else {
			return false;
		}
	}

	
}
