/*
 * Implements user operations on the HD_USUARIO table through the injected Repositorio: password
 * change, privilege and existence checks, user lookups and filtered listings, and a check of
 * whether a user can reach a sector. alteraSenha validates its inputs and then calls
 * comparaSenhaAtual. Both encode passwords with hdPal, so the stored column is compared and
 * written in the same 30-byte encoded form. verificaSeUsuarioPossuiAcessoAoSetor loads the user
 * through obterUsuario and walks the sector tree through ServicoSetor. The other methods run a
 * single query or id lookup and return DataMap rows or an Hd_usuario.
 */
package techne.hades.nucleo.rn;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.tabela.Hd_usuario;
import techne.hades.util.Formatador;
import techne.hades.util.Validacoes;

@Service("servicoUsuarioHD")
public class ServicoUsuarioHDImpl implements ServicoUsuarioHD {

	/**
	 * Set once by the constructor and used by every data-access method in this class.
	 */
	private Repositorio repositorio;
	/**
	 * Set by setter injection after construction. Only verificaSeUsuarioPossuiAcessoAoSetor reads
	 * it, so it must be wired before that method runs.
	 */
	private ServicoSetor servicoSetor;

	@Autowired
	public ServicoUsuarioHDImpl(Repositorio repositorio) {
		this.repositorio = repositorio;

	}

	@Autowired
	public void setServicoSetor(ServicoSetor servicoSetor) {
		this.servicoSetor = servicoSetor;
	}

	@Override
	public void alteraSenha(String usuario, String senhaAtual, String senhaNova, String confirmaSenhaNova) {
		if (usuario == null) {
			throw new HadesException(MensagemHades.get("hades.senha.usuario.nulo"));
		}
		if (senhaAtual == null) {
			throw new HadesException(MensagemHades.get("hades.senha.atual.nulo"));
		}
		if (senhaNova == null) {
			throw new HadesException(MensagemHades.get("hades.senha.nova.nulo"));
		}
		if (confirmaSenhaNova == null) {
			throw new HadesException(MensagemHades.get("hades.senha.confirmada.nulo"));
		}
		if (!senhaNova.equals(confirmaSenhaNova)) {
			throw new HadesException(MensagemHades.get("hades.senha.nova.nao.confere"));
		}
		if (!comparaSenhaAtual(usuario, senhaAtual)) {
			throw new HadesException(MensagemHades.get("hades.senha.atual.nao.confere"));
		}

		StringBuilder atualiza = new StringBuilder("update HD_USUARIO set Senha = :novaSenha where upper(usuario) = upper(:usuario)");
		Map<String, Object> pars = new HashMap<>();
		pars.put("usuario", usuario);
		pars.put("novaSenha", hdPal(senhaNova));

		repositorio.executaSQL(atualiza.toString(), pars);
	}

	/**
	 * Turns the encoded bytes into a String through ISO-8859-1, which maps each byte to exactly
	 * one character so all byte values survive. A null input comes back as an empty string.
	 */
	public static String hdPal(String text) {
		byte[] b = _hdPal(text);
		if (b.length == 0) {
			return "";
		}
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	// Codifica o texto (ajustado para 30 caracteres) somando cada caractere a uma chave rotativa acumulada.
	private static byte[] _hdPal(String text) {
		String h = "TECHNELYCEUM";
		if (text == null || text == "") {
			return new byte[0];
		}
		// Forces the input to exactly 30 characters. Longer text keeps only its first 30, and
		// shorter text is padded with spaces, so the loop always reads indexes 0 to 29.
		if (text.length() > 30) {
			text = text.substring(0, 30);
		} else {
			text = padRight(text, 30, ' ');
		}
		byte[] wsenha = new byte[30];
		byte woffset = 0;
		int j = 0;
		for (int i = 0; i < 30; i++) {
			byte a = (byte) text.charAt(i);
			byte b = ((byte) h.charAt(j));
			// Each output byte is the input byte plus the current key character plus the running
			// offset, kept to 8 bits. For example, at i = 0 the offset is 0, so byte 0 is text[0]
			// + key[0]. At i = 1 the offset has become key[0], so byte 1 is text[1] + key[0] +
			// key[1].
			byte cod = (byte) (((a + woffset) + b) & 0xFF);
			wsenha[i] = cod;
			// The offset gathers every key character used so far, so the same input character
			// encodes differently at each position.
			woffset = (byte) ((woffset + b) & 0xFF);
			j++;
			// j walks the key string and wraps to 0 after its last character, reusing the key for
			// positions beyond its length.
			if (j >= h.length()) {
				j = 0;
			}
		}
		return wsenha;
	}

	/**
	 * Appends ch until str is len characters long; for example, ("abc", 5, ' ') gives "abc  ". A
	 * string already len or longer is returned unchanged and is never truncated.
	 */
	public static String padRight(String str, int len, char ch) {
		int slen = str.length();

		if (slen >= len) {
			return str;
		}

		char[] a = new char[len - slen];
		Arrays.fill(a, ch);

		return String.format("%s%s", str, new String(a));
	}

	/**
	 * Encodes senhaAtual with hdPal and looks for a row whose user matches ignoring case and whose
	 * stored password equals that encoding. A null or empty result means no match and gives false.
	 */
	private Boolean comparaSenhaAtual(String usuario, String senhaAtual) {
		StringBuilder consulta = new StringBuilder("select u.senha as senha from HD_USUARIO u " + "where upper(u.usuario) = upper(:usuario) " + "and senha = :senha");

		Map<String, Object> pars = new HashMap<>();
		pars.put("usuario", usuario);
		pars.put("senha", hdPal(senhaAtual));

		DataMap lista = repositorio.buscaResultadoUnicoSql(consulta.toString(), pars);
		if (lista == null) {
			return false;
		}

		if (lista.isEmpty()) {
			return false;
		}
		return true;
	}

	@Override
	public Boolean ehPrivilegiado(String usuario) {

		Validacoes.validarCampoObrigatorio(usuario, "Usuário.");

		Hd_usuario hdUsuario = repositorio.buscarPorId(usuario, Hd_usuario.class);

		return Formatador.charToBoolean(hdUsuario.getPrivilegiado());
	}

	@Override
	public List<DataMap> listarUsuariosComAcessoATransacao(String codSetor, String transacao) {

		StringBuilder consulta = new StringBuilder("SELECT DISTINCT " +
				"    U.USUARIO, " +
				"   U.NOMEUSUARIO " + "FROM " +
				"   HD_USUARIO U, " +
				"   (SELECT DISTINCT P.USUARIO, P.PADACES, T.TRANS " +
				"     FROM PADUSUARIO P, TRANSPADACES T " +
				"     WHERE P.PADACES = T.PADACES AND " +
				"     T.TRANS = :transacao) PADTRANS ");

		DataMap pars = new DataMap();

		pars.put("transacao", transacao);

		// With a sector code, both alternatives are limited to users of that sector; with a null
		// or empty code, the sector filter is left out. DISTINCT in the outer select removes the
		// repeats that the comma join produces for each PADTRANS row.
		if (!Validacoes.ehNullOuVazio(codSetor)) {
			consulta.append(" WHERE " +
					" (U.USUARIO = PADTRANS.USUARIO AND U.SETOR = :codSetor) OR " +
					" (U.PRIVIL = 'S' AND U.SETOR = :codSetor) ");

			pars.put("codSetor", codSetor);
		} else {
			consulta.append(" WHERE U.USUARIO = PADTRANS.USUARIO OR U.PRIVIL = 'S' ");
		}

		consulta.append(" ORDER BY U.USUARIO ");

		return repositorio.buscarSqlMap(consulta.toString(), pars);
	}

	@Override
	public Hd_usuario obterUsuario(String usuario) {

		Validacoes.validarCampoObrigatorio(usuario, "Usuário");

		Hd_usuario hdUsuario = repositorio.buscarPorId(usuario, Hd_usuario.class);
		if (hdUsuario == null) {
			throw new HadesException(MensagemHades.get("hades.usuario.nao.cadastrado.na.instituicao"));
		}

		return hdUsuario;
	}

	@Override
	public Boolean verificaSeUsuarioPossuiAcessoAoSetor(String codUsuario, String setor) {

		Validacoes.validarCampoObrigatorio(codUsuario, "Código do Usuário");
		Validacoes.validarCampoObrigatorio(setor, "Setor");

		Hd_usuario usuario = obterUsuario(codUsuario);

		if (usuario.getSetor().equalsIgnoreCase(setor)) {
			return true;
		}

		List<DataMap> setoresSubordinados = servicoSetor.listarSetoresSubordinados(usuario.getSetor(), null);

		int totalSetores = setoresSubordinados.size();

		// The list grows while it is being scanned. A sector whose "subordinado" value is non-null
		// has its own subordinates appended, and totalSetores is re-read so the loop reaches them.
		// For example, if sector A has subordinates [B, C] and B has a subordinado value, then at
		// i = 0 B's children [D] are appended, giving [B, C, D] and three iterations.
		for (int i = 0; i < totalSetores; i++) {

			BigDecimal possuiSubordinado = setoresSubordinados.get(i).getBigDecimal("subordinado");

			if (possuiSubordinado != null) {
				setoresSubordinados.addAll(servicoSetor.listarSetoresSubordinados(setoresSubordinados.get(i).getString("setor"), null));
			}

			totalSetores = setoresSubordinados.size();

			if (setoresSubordinados.get(i).getString("setor").equalsIgnoreCase(setor)) {
				return true;
			}

		}

		return false;

	}

	@Override
	public Boolean existeUsuario(String codUsuario) {
		return repositorio.existeId(codUsuario, Hd_usuario.class);
	}

	@Override
	public List<DataMap> buscarUsuario(String nomeUsuario) {
		List<DataMap> lista = new ArrayList<DataMap>();
		String sql = "select usuario as usuario_hades, nome as nome_usuario from hd_usuario where habilitado = 'S'and nome like :nomeUsuario";

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("nomeUsuario", '%' + nomeUsuario + '%');

		lista = repositorio.buscarSqlMap(sql, params);
		return lista;
	}

	@Override
	public DataMap obterNomeUsuarioPeloCodigo(String usuario) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("usuario", usuario);

		List<DataMap> listaResultados = repositorio.buscarSqlMap("SELECT usuario as usuario_hades, nome as nome_usuario from hd_usuario where usuario = :usuario",
				params);

		if (!listaResultados.isEmpty()) {
			return listaResultados.get(0);
		} else {
			return new DataMap();
		}
	}

	@Override
	public List<DataMap> listarUsuarios(String usuario, String nome) {
		List<DataMap> lista = new ArrayList<DataMap>();
		String sql = "select usuario as usuario_hades, nome as nome_usuario from hd_usuario where habilitado = 'S' ";

		Map<String, Object> params = new HashMap<String, Object>();

		if (usuario != null && !usuario.isEmpty()) {
			sql += " and usuario like :usuario ";
			params.put("usuario", '%' + usuario + '%');
		}

		if (nome != null && !nome.isEmpty()) {
			sql += " and nome like :nome ";
			params.put("nome", '%' + nome + '%');
		}

		lista = repositorio.buscarSqlMap(sql, params);
		return lista;
	}
}
