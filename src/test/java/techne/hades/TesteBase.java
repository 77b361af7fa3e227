package techne.hades;

import static org.junit.Assert.fail;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import techne.exemplo.ConfiguracaoExemplo;

/**
 * Base of the tests that run jobs: the context of the example start, one transaction per test
 * (rolled back at its end) and a JdbcTemplate, inside that transaction, to insert the rows a job
 * reads.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = ConfiguracaoExemplo.class)
@Transactional
public abstract class TesteBase {

	@Autowired
	private DataSource dataSource;

	protected JdbcTemplate jdbc;

	/** Runs the job and gives the message of the exception it must raise. */
	protected static String erro(Runnable job) {
		try {
			job.run();
		} catch (RuntimeException e) {
			return e.getMessage();
		}
		fail("no exception");
		return null;
	}

	@Before
	public void prepararJdbc() {
		jdbc = new JdbcTemplate(dataSource);
	}
}
