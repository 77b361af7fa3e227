/*
 * Builds the Spring context that the data layer runs in. It provides an in-memory H2 DataSource
 * filled from two classpath scripts, a Hibernate-backed JPA EntityManagerFactory over the
 * techne.hades entities, and a JPA transaction manager for the @Transactional services. Spring
 * creates the beans in dependency order: the data source first, then the factory, then the
 * manager.
 */
package techne.exemplo;

import java.util.Properties;
import java.util.UUID;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The calling application's part: the Spring context around the library, here on H2 in its
 * MSSQLServer mode, the stand-in for SQL Server (see stubs/). Each context gets its own
 * in-memory database, loaded with the schema and the stand-in's procedures.
 */
@Configuration
@EnableTransactionManagement
@ComponentScan({ "techne.hades", "techne.data" })
public class ConfiguracaoExemplo {

	@Bean
	public DataSource dataSource() {
		// The random UUID gives each context a separate database. DB_CLOSE_DELAY=-1 keeps the
		// database alive between connections, which matters because DriverManagerDataSource opens
		// a new connection on each request. The case options make identifier and text comparisons
		// ignore case.
		DriverManagerDataSource dataSource = new DriverManagerDataSource("jdbc:h2:mem:hades-" + UUID.randomUUID()
				+ ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE;DB_CLOSE_DELAY=-1");
		// The scripts run in the listed order, schema before procedures. They run when the bean is
		// created, before JPA starts.
		new ResourceDatabasePopulator(new ClassPathResource("hades-schema.sql"), new ClassPathResource("h2-procedimentos.sql"))
				.execute(dataSource);
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
		LocalContainerEntityManagerFactoryBean emf = new LocalContainerEntityManagerFactoryBean();
		emf.setDataSource(dataSource);
		// Only classes under techne.hades are scanned for entity mappings.
		emf.setPackagesToScan("techne.hades");
		emf.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		Properties propriedades = new Properties();
		// The dialect is named by text and resolved at startup, so a wrong class name fails only
		// then.
		propriedades.setProperty("hibernate.dialect", "techne.stubs.DialetoH2SqlServer");
		emf.setJpaProperties(propriedades);
		return emf;
	}

	@Bean
	public PlatformTransactionManager transactionManager(EntityManagerFactory emf) {
		// With this manager, the transaction opened by @Transactional is the one that
		// Repositorio's EntityManager and its JDBC connection join.
		return new JpaTransactionManager(emf);
	}
}
