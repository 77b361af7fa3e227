/*
 * Exercises RelatorioON over report catalogue tables seeded by plain JDBC inserts: systems, report
 * groups, reports, access patterns linking users to reports, report parameters and report files.
 * Row helpers write straight to these tables, while entity helpers build Hd_ objects fixed to
 * system HD and group VENDASNG for the service's include, change and remove methods. Most tests
 * first call cenario, then compare returned lists, entity fields, or the text returned by erro
 * against expected messages. Upkeep results are read back through both the service's own listings
 * and direct SQL.
 */
package techne.hades.relatorio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.hades.TesteBase;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.rn.servicos.RelatorioON;
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorioId;
import techne.hades.nucleo.tabela.Hd_relatorio_arquivo;

public class RelatorioONTest extends TesteBase {

	/**
	 * Prefix shared by required-field messages; the label appended after it ends with a period in
	 * some methods and not in others.
	 */
	private static final String OBRIGATORIO = "Campo obrigatório não informado: ";

	@Autowired
	private RelatorioON relatorioON;

	// ---- rows ----

	private void grupo(String sis, String grupo, String descricao) {
		jdbc.update("INSERT INTO HD_GRUPO_RELATORIOS (SIS, GRUPORELAT, DESCRICAO) VALUES (?, ?, ?)", sis, grupo, descricao);
	}

	private void rel(String sis, String grupo, String relatorio) {
		// Every seeded report has AUDITAR 'N', TIPO 'jasper' and the description "Desc " plus its
		// code, values that later assertions rely on.
		jdbc.update("INSERT INTO HD_RELATORIO (SIS, GRUPORELAT, RELATORIO, DESCRICAO, AUDITAR, TIPO) VALUES (?, ?, ?, ?, 'N', 'jasper')",
				sis, grupo, relatorio, "Desc " + relatorio);
	}

	private void usuario(String usuario, String privilegiado) {
		jdbc.update("INSERT INTO HD_USUARIO (USUARIO, NOME, PRIVILEGIADO, HABILITADO) VALUES (?, ?, ?, 'S')", usuario, usuario, privilegiado);
	}

	/**
	 * Creates an access pattern, links one user to it unless usuario is null (which leaves a
	 * pattern with no members), and grants it exactly one report.
	 */
	private void padrao(String padaces, String usuario, String sis, String grupo, String relatorio) {
		jdbc.update("INSERT INTO HD_PADACES (PADACES, NOME) VALUES (?, ?)", padaces, padaces);
		if (usuario != null) {
			jdbc.update("INSERT INTO HD_PADUSUARIO (PADACES, USUARIO) VALUES (?, ?)", padaces, usuario);
		}
		jdbc.update("INSERT INTO HD_PADREL (PADACES, SIS, GRUPORELAT, RELATORIO) VALUES (?, ?, ?, ?)", padaces, sis, grupo, relatorio);
	}

	private void param(String relatorio, String parametro, int ordem, String sql) {
		// Parameters always go to system HD, group VENDASNG, with TIPO 5 and OBRIGATORIO 'S'; sql
		// becomes the SQL_TEXTO that result listing runs and that a report copy must carry over.
		jdbc.update("INSERT INTO HD_PARAMETRO_RELATORIO (SIS, GRUPORELAT, RELATORIO, PARAMETRO, ORDEM, TIPO, OBRIGATORIO, SQL_TEXTO) "
				+ "VALUES ('HD', 'VENDASNG', ?, ?, ?, 5, 'S', ?)", relatorio, parametro, ordem, sql);
	}

	private void arquivo(String relatorio, byte[] bytes) {
		// Every seeded file gets SQL_TEXTO 'SELECT 1', the value listarArquivoRelatorio is checked
		// to return.
		jdbc.update("INSERT INTO HD_RELATORIO_ARQUIVO (SIS, GRUPORELAT, RELATORIO, ARQUIVO, SQL_TEXTO) VALUES ('HD', 'VENDASNG', ?, ?, 'SELECT 1')",
				relatorio, bytes);
	}

	/** System HD with the groups VENDASNG and VENDAS; R1, R2 in VENDASNG, R3 in VENDAS. */
	private void cenario() {
		// Only HD is stored in HD_SISTEMA; AD and OUTRO appear only as owners of groups.
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME, HABILITADO) VALUES ('HD', 'Hades', 'S')");
		grupo("HD", "VENDASNG", "Vendas");
		grupo("HD", "VENDAS", "Vendas antigas");
		// AD also has a group coded VENDASNG, so group listings for HD must filter by system to
		// return one row.
		grupo("AD", "VENDASNG", "Vendas do AD");
		rel("HD", "VENDASNG", "R1");
		rel("HD", "VENDASNG", "R2");
		rel("HD", "VENDAS", "R3");
	}

	// ---- entities ----

	private static Hd_relatorio novoRel(String relatorio, String tipo) {
		// Mirrors the fields rel writes, so with tipo "jasper" it describes a seeded row; a null
		// tipo leaves TIPO unset.
		Hd_relatorio r = new Hd_relatorio();
		r.setSis("HD");
		r.setGruporelat("VENDASNG");
		r.setRelatorio(relatorio);
		r.setDescricao("Desc " + relatorio);
		r.setAuditar("N");
		r.setTipo(tipo);
		return r;
	}

	private static Hd_parametro_relatorio novoParam(String relatorio, String parametro) {
		// Ordem 1, tipo 5 and obrigatorio "S" match what param writes; tests change one field at a
		// time to hit each rule.
		Hd_parametro_relatorio p = new Hd_parametro_relatorio();
		p.setSis("HD");
		p.setGruporelat("VENDASNG");
		p.setRelatorio(relatorio);
		p.setParametro(parametro);
		p.setOrdem((byte) 1);
		p.setTipo((byte) 5);
		p.setObrigatorio("S");
		return p;
	}

	private static Hd_relatorio_arquivo novoArq(String relatorio, byte[] bytes) {
		Hd_relatorio_arquivo a = new Hd_relatorio_arquivo();
		a.setSis("HD");
		a.setGruporelat("VENDASNG");
		a.setRelatorio(relatorio);
		a.setArquivo(bytes);
		a.setSql_texto("SELECT 1");
		return a;
	}

	/**
	 * Keeps the order in which rows were returned, so comparing against List.of also checks the
	 * service's ordering.
	 */
	private static List<String> relatorios(List<DataMap> linhas) {
		List<String> nomes = new ArrayList<>();
		for (DataMap l : linhas) {
			nomes.add(l.getString("relatorio"));
		}
		return nomes;
	}

	// ---- catalogue ----

	@Test
	public void listarSistemasDaSoOsHabilitados() {
		// XX is stored with HABILITADO 'N' and must be left out.
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME, HABILITADO) VALUES ('HD', 'Hades', 'S'), ('XX', 'Velho', 'N')");
		List<DataMap> sistemas = relatorioON.listarSistemas();
		assertEquals(1, sistemas.size());
		assertEquals("Hades", sistemas.get(0).getString("nome"));
	}

	@Test
	public void listarGruposRelatoriosDaSoOsTerminadosEmNG() {
		cenario();
		// Of HD's groups only VENDASNG qualifies, since VENDAS lacks the NG ending; OUTRONG ends
		// in NG but belongs to system OUTRO.
		grupo("OUTRO", "OUTRONG", "De outro sistema");
		List<DataMap> grupos = relatorioON.listarGruposRelatorios("HD");
		assertEquals(1, grupos.size());
		assertEquals("Vendas", grupos.get(0).getString("descricao"));
	}

	@Test
	public void listarRelatoriosDoGrupoEExigeOGrupo() {
		cenario();
		assertEquals(List.of("R3"), relatorios(relatorioON.listarRelatoriosDoGrupo("HD", "VENDAS")));
		// A blank " " group counts as not given.
		assertEquals(OBRIGATORIO + "Grupo Relatório", erro(() -> relatorioON.listarRelatoriosDoGrupo("HD", " ")));
	}

	@Test
	public void listasFixasDeTipos() {
		// The test checks both the size of each fixed list and which entry sits at index 2:
		// jasper/Jasper for reports, byte 7/Data for parameters.
		List<DataMap> tipos = relatorioON.listarTiposRelatorio();
		assertEquals(4, tipos.size());
		assertEquals("jasper", tipos.get(2).get("tipo"));
		assertEquals("Jasper", tipos.get(2).get("descricao"));
		List<DataMap> tiposParam = relatorioON.listarTiposParametroRelatorio();
		assertEquals(5, tiposParam.size());
		assertEquals((byte) 7, tiposParam.get(2).get("tipo"));
		assertEquals("Data", tiposParam.get(2).get("descricao"));
	}

	@Test
	public void listarRelatorioTrazOsCamposEADescricaoDoGrupo() {
		cenario();
		Hd_relatorio r = relatorioON.listarRelatorio("HD", "VENDASNG", "R2");
		assertEquals("Desc R2", r.getDescricao());
		assertEquals("jasper", r.getTipo());
		// The group's description arrives as the extra attribute DESCRICAO_GRUPORELAT, read with
		// get rather than a getter.
		assertEquals("Vendas", r.get("DESCRICAO_GRUPORELAT"));
		// An unknown report code gives null, whereas a null code raises the required-field error.
		assertNull(relatorioON.listarRelatorio("HD", "VENDASNG", "R9"));
		assertEquals(OBRIGATORIO + "Relatório", erro(() -> relatorioON.listarRelatorio("HD", "VENDASNG", null)));
	}

	// ---- reports a user may open ----

	@Test
	public void privilegiadoVeTodosOsRelatoriosNGDoSistema() {
		cenario();
		usuario("CHEFE", "S");
		List<DataMap> todos = relatorioON.listarRelatoriosUrl("HD", "<Todos>", "CHEFE");
		assertEquals(List.of("R1", "R2"), relatorios(todos));
		assertEquals("Vendas", todos.get(0).getString("DESCRICAO_GRUPORELAT"));
		assertEquals(2, relatorioON.listarRelatoriosUrl("HD", "VENDASNG", "CHEFE").size());
	}

	@Test
	public void usuarioComumVeSoOsRelatoriosDosSeusPadroes() {
		cenario();
		usuario("ANA", "N");
		usuario("BIA", "N");
		padrao("PA", "ANA", "HD", "VENDASNG", "R2");
		padrao("PB", "BIA", "HD", "VENDASNG", "R1");
		padrao("PC", "ANA", "HD", "VENDAS", "R3");
		// An empty group also means all groups here: ANA's patterns grant R2 and R3, yet only R2
		// from the NG group comes back, and BIA's R1 does not appear.
		assertEquals(List.of("R2"), relatorios(relatorioON.listarRelatoriosUrl("HD", "", "ANA")));
		// A user with no row and no patterns gets an empty list, not an error.
		assertEquals(0, relatorioON.listarRelatoriosUrl("HD", "", "NINGUEM").size());
		assertEquals(OBRIGATORIO + "Sistema.", erro(() -> relatorioON.listarRelatoriosUrl(null, "", "ANA")));
		assertEquals(OBRIGATORIO + "Usuário.", erro(() -> relatorioON.listarRelatoriosUrl("HD", "", " ")));
	}

	@Test
	public void porPadroesDeAcessoVeOsRelatoriosDessesPadroes() {
		cenario();
		rel("HD", "VENDASNG", "R4");
		padrao("PA", null, "HD", "VENDASNG", "R2");
		padrao("PB", "BIA", "HD", "VENDASNG", "R1");
		padrao("PC", null, "HD", "VENDASNG", "R4");
		// With explicit pattern codes the user may be null: PA (which has no member) and PB grant
		// R2 and R1, which come back as R1 then R2, while PC's R4 is left out because PC is not
		// listed.
		assertEquals(List.of("R1", "R2"), relatorios(relatorioON.listarRelatoriosUrl("HD", "<Todos>", null, new String[] { "PA", "PB" })));
		// An empty user with a null pattern array is refused as a missing user.
		assertEquals(OBRIGATORIO + "Usuário.", erro(() -> relatorioON.listarRelatoriosUrl("HD", null, "", null)));
	}

	// ---- report upkeep ----

	@Test
	public void incluirRelatorioGravaEDescreveTipoEGrupo() {
		grupo("HD", "VENDASNG", "Vendas");
		// Besides storing the row, inclusion returns the entity with tipo_descr ("word" becomes
		// "Microsoft Word") and the group's description.
		Hd_relatorio r = relatorioON.incluirRelatorio(novoRel("R5", "word"));
		assertEquals("Microsoft Word", r.get("tipo_descr"));
		assertEquals("Vendas", r.get("DESCRICAO_GRUPORELAT"));
		assertEquals("Desc R5", jdbc.queryForObject("SELECT DESCRICAO FROM HD_RELATORIO WHERE RELATORIO = 'R5'", String.class));
	}

	@Test
	public void alterarRelatorioGravaOsNovosValores() {
		cenario();
		Hd_relatorio novo = novoRel("R1", "oracle");
		novo.setDescricao("Nova");
		// The first entity identifies the stored R1 and the second carries the new values;
		// "oracle" is described as "Oracle".
		Hd_relatorio r = relatorioON.alterarRelatorio(novoRel("R1", "jasper"), novo);
		assertEquals("Oracle", r.get("tipo_descr"));
		assertEquals("Nova", jdbc.queryForObject("SELECT DESCRICAO FROM HD_RELATORIO WHERE RELATORIO = 'R1'", String.class));
	}

	@Test
	public void removerRelatorioApagaALinha() {
		cenario();
		// Removal is given only the key fields; tipo is null.
		relatorioON.removerRelatorio(novoRel("R1", null));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM HD_RELATORIO WHERE RELATORIO = 'R1'", Integer.class));
	}

	@Test
	public void regrasDoRelatorio() {
		cenario();
		Hd_relatorio vazio = novoRel("R7", null);
		vazio.setAuditar("");
		// An empty auditar counts as not given.
		assertEquals("Campo auditar não informado.", erro(() -> relatorioON.incluirRelatorio(vazio)));
		Hd_relatorio longo = novoRel("R7", null);
		longo.setSis("SISTEMA-LONGO");
		// "SISTEMA-LONGO" has 13 characters, too many for sis.
		assertEquals("Tamanho do campo sis não permitido.", erro(() -> relatorioON.incluirRelatorio(longo)));
		assertEquals("Relatorio já cadastrado.", erro(() -> relatorioON.incluirRelatorio(novoRel("R1", null))));
		// An unknown tipo is still stored; only the description is missing.
		assertNull(relatorioON.incluirRelatorio(novoRel("R8", "desconhecido")).get("tipo_descr"));
		// Although R1 exists, changing it to the key R9 is refused as not registered.
		assertEquals("Relatorio não cadastrado.", erro(() -> relatorioON.alterarRelatorio(novoRel("R1", null), novoRel("R9", null))));
		assertEquals("Relatorio não cadastrado.", erro(() -> relatorioON.removerRelatorio(novoRel("R9", null))));
	}

	@Test
	public void removerRelatorioComLinhasDependentesEhRecusado() {
		cenario();
		// Each removal meets a different dependent row, and the message names the table that
		// blocked it: a pattern grant for R1, a parameter for R2, a file for R4.
		padrao("PA", null, "HD", "VENDASNG", "R1");
		param("R2", "P1", 1, null);
		rel("HD", "VENDASNG", "R4");
		arquivo("R4", new byte[] { 1 });
		assertEquals("Remoção não permitida: existe Relatorio associado a Padrel.", erro(() -> relatorioON.removerRelatorio(novoRel("R1", null))));
		assertEquals("Remoção não permitida: existe Relatorio associado a ParametroRelatorio.",
				erro(() -> relatorioON.removerRelatorio(novoRel("R2", null))));
		assertEquals("Remoção não permitida: existe Relatorio associado a RelatorioArquivo.",
				erro(() -> relatorioON.removerRelatorio(novoRel("R4", null))));
	}

	@Test
	public void incluirRelatorioRegistroSujoCopiaORelatorioESeusParametros() {
		cenario();
		param("R1", "P1", 1, null);
		param("R1", "P2", 2, "SELECT 1 AS X");
		Hd_relatorio novo = new Hd_relatorio();
		novo.setRelatorio("R1COPIA");
		// novo only sets the new code, so the description and other fields come from R1, whose two
		// parameters are duplicated under R1COPIA while R1 keeps its own.
		relatorioON.incluirRelatorioRegistroSujo(new Hd_relatorioId("HD", "VENDASNG", "R1"), novo);
		assertEquals("Desc R1", relatorioON.listarRelatorio("HD", "VENDASNG", "R1COPIA").getDescricao());
		List<Hd_parametro_relatorio> copiados = relatorioON.listarParametrosRelatorio("HD", "VENDASNG", "R1COPIA");
		assertEquals(2, copiados.size());
		// The second copied parameter (ordem 2) keeps its SQL text, so the copy preserves
		// SQL_TEXTO and the list follows ordem.
		assertEquals("SELECT 1 AS X", copiados.get(1).getSql_texto());
		assertEquals(2, relatorioON.listarParametrosRelatorio("HD", "VENDASNG", "R1").size());

		// A missing base report and a new code equal to the base each have their own message.
		assertEquals(MensagemHades.get("servicorelatoriodao.incluir.relatorio.registro.sujo.relatorio.base.nao.encontrado"),
				erro(() -> relatorioON.incluirRelatorioRegistroSujo(new Hd_relatorioId("HD", "VENDASNG", "R9"), novo)));
		Hd_relatorio mesmo = new Hd_relatorio();
		mesmo.setRelatorio("R1");
		assertEquals(MensagemHades.get("servicorelatoriodao.incluir.relatorio.registro.sujo.relatorio.novo.nome.igual.base"),
				erro(() -> relatorioON.incluirRelatorioRegistroSujo(new Hd_relatorioId("HD", "VENDASNG", "R1"), mesmo)));
	}

	// ---- parameters ----

	@Test
	public void listarParametrosRelatorioNaOrdem() {
		cenario();
		// FIM (ordem 2) is inserted before INICIO (ordem 1), yet INICIO comes first, and R2's
		// parameter is excluded.
		param("R1", "FIM", 2, null);
		param("R1", "INICIO", 1, null);
		param("R2", "OUTRO", 1, null);
		List<Hd_parametro_relatorio> ps = relatorioON.listarParametrosRelatorio("HD", "VENDASNG", "R1");
		assertEquals(2, ps.size());
		assertEquals("INICIO", ps.get(0).getParametro());
		assertEquals(Byte.valueOf((byte) 5), ps.get(0).getTipo());
	}

	@Test
	public void incluirAlterarRemoverParametroRelatorio() {
		cenario();
		relatorioON.incluirParametroRelatorio(novoParam("R1", "P1"));
		Hd_parametro_relatorio novo = novoParam("R1", "P1");
		novo.setDescricao("Data inicial");
		// The first entity locates the stored P1 and the second supplies the new description.
		relatorioON.alterarParametroRelatorio(novoParam("R1", "P1"), novo);
		assertEquals("Data inicial", relatorioON.listarParametrosRelatorio("HD", "VENDASNG", "R1").get(0).getDescricao());
		relatorioON.removerParametroRelatorio(novo);
		assertEquals(0, relatorioON.listarParametrosRelatorio("HD", "VENDASNG", "R1").size());
	}

	@Test
	public void regrasDoParametroRelatorio() {
		cenario();
		param("R1", "P1", 1, null);
		Hd_parametro_relatorio vazio = novoParam("R1", "P2");
		vazio.setObrigatorio(" ");
		// A blank " " obrigatorio is treated as not given.
		assertEquals("Campo obrigatorio não informado.", erro(() -> relatorioON.incluirParametroRelatorio(vazio)));
		Hd_parametro_relatorio longo = novoParam("R1", "P2");
		longo.setOrdem((byte) 100);
		// Ordem 100 fits in a byte but is refused as too large for the field.
		assertEquals("Tamanho do campo ordem não permitido.", erro(() -> relatorioON.incluirParametroRelatorio(longo)));
		assertEquals("ParametroRelatorio já cadastrado.", erro(() -> relatorioON.incluirParametroRelatorio(novoParam("R1", "P1"))));
		// A parameter cannot be added to a report that does not exist.
		assertEquals("Inserção não permitida: não existe Relatorio associado a ParametroRelatorio.",
				erro(() -> relatorioON.incluirParametroRelatorio(novoParam("R9", "P1"))));
		assertEquals("ParametroRelatorio não cadastrado.", erro(() -> relatorioON.removerParametroRelatorio(novoParam("R1", "P9"))));
		// a parameter row left without its report: moving P1 there must find the report missing
		jdbc.update("INSERT INTO HD_PARAMETRO_RELATORIO (SIS, GRUPORELAT, RELATORIO, PARAMETRO, ORDEM, TIPO, OBRIGATORIO) "
				+ "VALUES ('XX', 'OUTRONG', 'R9', 'P1', 1, 5, 'S')");
		Hd_parametro_relatorio orfao = novoParam("R9", "P1");
		orfao.setSis("XX");
		orfao.setGruporelat("OUTRONG");
		assertEquals("Alteração não permitida: não existe Relatorio associado a ParametroRelatorio.",
				erro(() -> relatorioON.alterarParametroRelatorio(novoParam("R1", "P1"), orfao)));
	}

	@Test
	public void listarResultadoParametroRelatorioSQLFiltraOrdenaEPagina() {
		cenario();
		jdbc.update("INSERT INTO HD_UF (UF, NOME) VALUES ('SC', 'Santa Catarina'), ('SP', 'São Paulo'), ('SE', 'Sergipe'), ('RS', 'Rio Grande do Sul')");
		param("R1", "UF", 1, "SELECT UF, NOME FROM HD_UF");
		// The filter value "S%" on column UF keeps SC, SP and SE but not RS; "UF DESC" orders them
		// as SP, SE, SC; and the paging values 1, 1 yield the single row SE, the second of the
		// three.
		List<DataMap> ufs = relatorioON.listarResultadoParametroRelatorioSQL("HD", "VENDASNG", "R1", "UF",
				new String[] { "UF" }, new String[] { "S%" }, new QueryAttributes("UF DESC", 1, 1));
		assertEquals(1, ufs.size());
		assertEquals("SE", ufs.get(0).getString("UF"));
	}

	// ---- report files ----

	@Test
	public void listarArquivoRelatorioTrazOsBytes() {
		cenario();
		arquivo("R1", new byte[] { 1, 2, 3 });
		DataMap arq = relatorioON.listarArquivoRelatorio("HD", "VENDASNG", "R1");
		// The file comes back as a DataMap whose "arquivo" entry holds the raw bytes; a report
		// with no file gives an empty map, not null.
		assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) arq.get("arquivo"));
		assertEquals("SELECT 1", arq.getString("sql_texto"));
		assertTrue(relatorioON.listarArquivoRelatorio("HD", "VENDASNG", "R2").isEmpty());
	}

	@Test
	public void incluirAlterarRemoverArquivoRelatorio() {
		cenario();
		relatorioON.incluirArquivoRelatorio(novoArq("R1", new byte[] { 1 }));
		// As with the other upkeep methods, the old entity finds the row and the new one carries
		// the replacement bytes.
		relatorioON.alterarArquivoRelatorio(novoArq("R1", new byte[] { 1 }), novoArq("R1", new byte[] { 9, 9 }));
		assertArrayEquals(new byte[] { 9, 9 }, (byte[]) relatorioON.listarArquivoRelatorio("HD", "VENDASNG", "R1").get("arquivo"));
		relatorioON.removerArquivoRelatorio(novoArq("R1", new byte[] { 9, 9 }));
		assertTrue(relatorioON.listarArquivoRelatorio("HD", "VENDASNG", "R1").isEmpty());
	}

	@Test
	public void regrasDoArquivoRelatorio() {
		cenario();
		arquivo("R1", new byte[] { 1 });
		// A null byte array counts as a missing field.
		assertEquals("Campo arquivo não informado.", erro(() -> relatorioON.incluirArquivoRelatorio(novoArq("R2", null))));
		Hd_relatorio_arquivo longo = novoArq("R2", new byte[] { 1 });
		// 2001 characters is over the limit for sql_texto.
		longo.setSql_texto("x".repeat(2001));
		assertEquals("Tamanho do campo sql_texto não permitido.", erro(() -> relatorioON.incluirArquivoRelatorio(longo)));
		// R1 already has a file from the arquivo call above.
		assertEquals("RelatorioArquivo já cadastrado.", erro(() -> relatorioON.incluirArquivoRelatorio(novoArq("R1", new byte[] { 1 }))));
		assertEquals("Inserção não permitida: não existe Relatorio associado a RelatorioArquivo.",
				erro(() -> relatorioON.incluirArquivoRelatorio(novoArq("R9", new byte[] { 1 }))));
		assertEquals("RelatorioArquivo não cadastrado.", erro(() -> relatorioON.removerArquivoRelatorio(novoArq("R2", new byte[] { 1 }))));
	}
}
