package techne.data;

/** Operações de manutenção executadas por um {@link ServicoDAO}. */
public enum OperacaoDAO {
	INSERCAO, ALTERACAO, REMOCAO
}
