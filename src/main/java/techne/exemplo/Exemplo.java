/*
 * Starts the Spring context from ConfiguracaoExemplo and inserts reference rows through plain
 * JDBC. It then calls one method on each of five service beans and prints what they return. The
 * inserted rows are the ones the later lookups ask for: municipality 4205407, table item
 * ESTCIVIL/C, user MARIA and system RH.
 */
package techne.exemplo;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import techne.data.DataMap;
import techne.hades.nucleo.rn.servicos.LocalON;
import techne.hades.nucleo.rn.servicos.RelatorioON;
import techne.hades.nucleo.rn.servicos.SetorON;
import techne.hades.nucleo.rn.servicos.TabelaON;
import techne.hades.nucleo.rn.servicos.UsuarioHDON;

/**
 * The example start: builds the Spring context as a calling application would (ConfiguracaoExemplo),
 * inserts a few rows and calls one job of each facade, printing what comes back.
 */
public class Exemplo {

	public static void main(String[] args) {
		// try-with-resources closes the context, and its beans with it, when main ends or throws.
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(ConfiguracaoExemplo.class)) {
			// The JdbcTemplate runs outside any Spring transaction, so each insert is committed on
			// its own before the services read.
			JdbcTemplate jdbc = new JdbcTemplate(contexto.getBean(DataSource.class));
			jdbc.update("INSERT INTO HD_UF (UF, NOME) VALUES (?, ?)", "SC", "Santa Catarina");
			// This municipality row names the state SC inserted just above.
			jdbc.update("INSERT INTO HD_MUNICIPIO (MUNICIPIO, UF, NOME) VALUES (?, ?, ?)", "4205407", "SC", "Florianópolis");
			jdbc.update("INSERT INTO HD_TABELAITEM (TABELA, ITEM, DESCR) VALUES (?, ?, ?)", "ESTCIVIL", "C", "Casado");
			jdbc.update("INSERT INTO HD_USUARIO (USUARIO, NOME, PRIVILEGIADO, HABILITADO) VALUES (?, ?, ?, ?)", "MARIA", "Maria Souza", "N", "S");
			jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME, VERSAO, HABILITADO) VALUES (?, ?, ?, ?)", "RH", "Recursos Humanos", "1.0", "S");

			LocalON localON = contexto.getBean(LocalON.class);
			System.out.println("localON.obterUfPorCodMunicipio(4205407): " + localON.obterUfPorCodMunicipio("4205407"));

			TabelaON tabelaON = contexto.getBean(TabelaON.class);
			System.out.println("tabelaON.buscarTabelaItemMap(ESTCIVIL, C): " + tabelaON.buscarTabelaItemMap("ESTCIVIL", "C"));

			UsuarioHDON usuarioHDON = contexto.getBean(UsuarioHDON.class);
			System.out.println("usuarioHDON.obterNomeUsuarioPeloCodigo(MARIA): " + usuarioHDON.obterNomeUsuarioPeloCodigo("MARIA"));

			SetorON setorON = contexto.getBean(SetorON.class);
			DataMap setor = new DataMap();
			// A plain DataMap carries the new sector's code and name to inserirDadosSetor.
			setor.put("setor", "FIN");
			setor.put("nomeSetor", "Financeiro");
			setorON.inserirDadosSetor(setor);
			// The listing runs after the insertion, so its output shows whether FIN was written.
			System.out.println("SetorON.listarSetores(): " + setorON.listarSetores());

			RelatorioON relatorioON = contexto.getBean(RelatorioON.class);
			// Lists the systems, including the RH row inserted at the start.
			System.out.println("RelatorioON.listarSistemas(): " + relatorioON.listarSistemas());
		}
	}
}
