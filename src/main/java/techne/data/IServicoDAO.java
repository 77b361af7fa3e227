package techne.data;

/** Operações de manutenção de uma entidade. */
public interface IServicoDAO<T extends Entidade> {

	T incluir(T entidade);

	T alterar(T entidadeVelha, T entidadeNova);

	void remover(T entidade);
}
