package techne.data;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import techne.TechneApplicationException;

/**
 * Modelo das operações de manutenção de uma entidade: valida, executa o
 * procedimento anterior, grava pelo {@link Repositorio}, executa o procedimento
 * posterior e completa o resultado.
 * <p>
 * Os procedimentos anteriores e posteriores devolvem null quando não existem no
 * banco, e o texto do erro quando recusam a operação: um texto não vazio
 * interrompe a operação com esse texto.
 */
@Transactional
public abstract class ServicoDAO<T extends Entidade> implements IServicoDAO<T> {

	private Repositorio repositorio;

	protected ServicoDAO() {
	}

	public Repositorio getRepositorio() {
		return repositorio;
	}

	@Autowired
	public void setRepositorio(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	@Override
	public T incluir(T entidade) {
		validar(null, entidade, OperacaoDAO.INSERCAO);
		verificarErro(executePrI(entidade));
		repositorio.incluir(entidade);
		verificarErro(executePoI(entidade));
		posOperacao(null, entidade, OperacaoDAO.INSERCAO);
		return entidade;
	}

	@Override
	public T alterar(T entidadeVelha, T entidadeNova) {
		validar(entidadeVelha, entidadeNova, OperacaoDAO.ALTERACAO);
		verificarErro(executePrU(entidadeNova, entidadeVelha));
		repositorio.alterar(entidadeNova);
		verificarErro(executePoU(entidadeNova, entidadeVelha));
		posOperacao(entidadeVelha, entidadeNova, OperacaoDAO.ALTERACAO);
		return entidadeNova;
	}

	@Override
	public void remover(T entidade) {
		validar(entidade, null, OperacaoDAO.REMOCAO);
		verificarErro(executePrD(entidade));
		repositorio.remover(entidade);
		verificarErro(executePoD(entidade));
		posOperacao(entidade, null, OperacaoDAO.REMOCAO);
	}

	private void validar(T entidadeVelha, T entidadeNova, OperacaoDAO operacao) {
		validarCampos(entidadeVelha, entidadeNova, operacao);
		validarPrimaryKey(entidadeVelha, entidadeNova, operacao);
		validarForeignKey(entidadeVelha, entidadeNova, operacao);
		validarReferencias(entidadeVelha, entidadeNova, operacao);
		validarOperacao(entidadeVelha, entidadeNova, operacao);
	}

	private void verificarErro(String erro) {
		if (erro != null && !erro.trim().isEmpty()) {
			throw new TechneApplicationException(erro);
		}
	}

	/** Diz se o banco tem um procedimento armazenado com esse nome (sem distinguir a caixa). */
	protected boolean existeEP(String nomeProcedimento) {
		try {
			DatabaseMetaData meta = repositorio.getConnection().getMetaData();
			try (ResultSet rs = meta.getProcedures(null, null, null)) {
				while (rs.next()) {
					if (nomeProcedimento.equalsIgnoreCase(rs.getString("PROCEDURE_NAME").split(";")[0])) {
						return true;
					}
				}
			}
			return false;
		} catch (SQLException e) {
			throw new TechneApplicationException(e.getMessage());
		}
	}

	protected abstract void validarCampos(T entidadeVelha, T entidadeNova, OperacaoDAO operacao);

	protected abstract void validarPrimaryKey(T entidadeVelha, T entidadeNova, OperacaoDAO operacao);

	/** Verifica que as entidades pai existem (inserção e alteração). */
	protected void validarForeignKey(T entidadeVelha, T entidadeNova, OperacaoDAO operacao) {
	}

	/** Verifica que nenhuma entidade filha impede a remoção. */
	protected void validarReferencias(T entidadeVelha, T entidadeNova, OperacaoDAO operacao) {
	}

	/** Regras de negócio de cada serviço. */
	protected abstract void validarOperacao(T entidadeVelha, T entidadeNova, OperacaoDAO operacao);

	/** Executado por último, após a gravação, sobre a entidade devolvida. */
	protected void posOperacao(T entidadeVelha, T entidadeNova, OperacaoDAO operacao) {
	}

	protected abstract String executePrI(T entidade);

	protected abstract String executePoI(T entidade);

	protected abstract String executePrU(T entidadeNova, T entidadeVelha);

	protected abstract String executePoU(T entidadeNova, T entidadeVelha);

	protected abstract String executePrD(T entidade);

	protected abstract String executePoD(T entidade);
}
