/*
 * Checks and persists rows of table HD_PADUSUARIO, each pairing a PADACES value with a USUARIO
 * value, by filling in the hooks that ServicoDAO declares. The validation hooks check required
 * fields, column sizes, whether the primary key exists and whether both foreign values exist in
 * HD_PADACES and HD_USUARIO, raising HadesException with a text from getErrorMessage. The execute
 * hooks each call one stored procedure, but only if existeEP finds it, and return the error text
 * the procedure writes into its first parameter. Some of these procedures may rewrite the entity's
 * fields. All database access goes through getRepositorio().
 */
package techne.hades.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import techne.TechneApplicationException;
import techne.data.DataMap;
import techne.data.OperacaoDAO;
import techne.data.ServicoDAO;
import techne.data.util.Validacoes;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.tabela.Hd_padusuario;

/**
 * <p>ServicoPadusuarioDAOBase é a classe de servico, da entidade Padusuario, responsável pelas validações da
 * entidade e pelos procedimentos a serem executados anterior e posteriormente às operações da entidade.</p>
 * <p>Ela herda da classe abstrata ServicoDAO, que define os atributos utilizados nos serviços de cada entidade.</p>
 * <p>Entre os atributos de um serviço, destaca-se o repositório, que é responsável por efetuar as operações através de
 *  chamadas SQL ao banco de dados.</p>
 *
 * @see techne.data.ServicoDAO
 */
public abstract class ServicoPadusuarioDAOBase extends ServicoDAO
   <Hd_padusuario> {

    /**
     * Physical table name; the same name is embedded in the SQL text and in the stored procedure
     * names used below.
     */
    public String getTabela() {
        return "HD_PADUSUARIO";
    }

    /**
     * Builds a fresh list on each call, PADACES first and then USUARIO, so callers may change it
     * freely; the sizes 14 and 15 are the same limits enforced in validarTamanhoCampos.
     */
    public List<DataMap> getDefinicaoColunas() {
        List<DataMap> listaColunas = new ArrayList<>();

        DataMap padaces = new DataMap();
        padaces.put("nomeColuna", "PADACES");
        padaces.put("tipoColuna", "varchar");
        padaces.put("tamanhoColuna", 14);
        listaColunas.add(padaces);
        DataMap usuario = new DataMap();
        usuario.put("nomeColuna", "USUARIO");
        usuario.put("tipoColuna", "varchar");
        usuario.put("tamanhoColuna", 15);
        listaColunas.add(usuario);
        return listaColunas;
    }

    /**
     * Maps a message key to display text, with the same rule applied to every known key: use what
     * MensagemHades returns, unless that result equals the key itself, which is taken as "no
     * stored text" and replaced by the built-in Portuguese sentence. An unknown key comes back
     * unchanged, and a null key throws NullPointerException at the first equals call.
     */
    public String getErrorMessage(String chave) {

        // MensagemHades.get is called twice per hit, once for the comparison and once for the
        // return value.
        if (chave.equals("hades.hd_padusuario.cadastro.campo.padaces.nao.informado")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Campo padaces não informado.";
            }
        }
        if (chave.equals("hades.hd_padusuario.cadastro.tamanho.campo.padaces.nao.permitido")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Tamanho do campo padaces não permitido.";
            }
        }
        if (chave.equals("hades.hd_padusuario.cadastro.campo.usuario.nao.informado")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Campo usuario não informado.";
            }
        }
        if (chave.equals("hades.hd_padusuario.cadastro.tamanho.campo.usuario.nao.permitido")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Tamanho do campo usuario não permitido.";
            }
        }

        // Raised by validarPrimaryKey for removal or alteration of a key that the repository does
        // not find.
        if (chave.equals("hades.hd_padusuario.cadastro.padusuario.nao.cadastrado")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Padusuario não cadastrado.";
            }
        }

        if (chave.equals("hades.hd_padusuario.cadastro.padusuario.ja.cadastrado")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Padusuario já cadastrado.";
            }
        }


        // These four keys are never passed as literals; the foreign key checks build them from the
        // operation, so renaming one side without the other makes the lookup fall through to the
        // raw key.
        if (chave.equals("hades.hd_padusuario.cadastro.insercao.nao.permitida.nao.existe.padaces.associado.a.padusuario")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Inserção não permitida: não existe Padaces associado a Padusuario.";
            }
        }
        if (chave.equals("hades.hd_padusuario.cadastro.alteracao.nao.permitida.nao.existe.padaces.associado.a.padusuario")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Alteração não permitida: não existe Padaces associado a Padusuario.";
            }
        }


        if (chave.equals("hades.hd_padusuario.cadastro.insercao.nao.permitida.nao.existe.usuario.associado.a.padusuario")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Inserção não permitida: não existe Usuario associado a Padusuario.";
            }
        }
        if (chave.equals("hades.hd_padusuario.cadastro.alteracao.nao.permitida.nao.existe.usuario.associado.a.padusuario")) {
            if (!chave.equals(MensagemHades.get(chave))) {
                return MensagemHades.get(chave);
            } else {
                return "Alteração não permitida: não existe Usuario associado a Padusuario.";
            }
        }

        // Fallback for keys not listed above: the caller gets the key string itself as its
        // message.
        return chave;
    }

    /**
     * The validaIdentity flag is accepted but not read, so insertion, removal and alteration all
     * apply the same two checks. Padaces is checked before usuario, so when both are missing only
     * the padaces message is raised.
     */
    protected void validarNull(Hd_padusuario entidade, boolean validaIdentity) {
        if (Validacoes.ehNullOuVazio(entidade.getPadaces()))
            throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.campo.padaces.nao.informado"));

        if (Validacoes.ehNullOuVazio(entidade.getUsuario()))
            throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.campo.usuario.nao.informado"));

    }

    /**
     * Only limits length. Null values are skipped here and left to validarNull, which
     * validarCampos always runs first.
     */
    protected void validarTamanhoCampos(Hd_padusuario entidade) {
        // Example: a 15-character padaces fails this check, while a 14-character one passes, since
        // the test is a strict greater-than.
        if (entidade.getPadaces() != null && entidade.getPadaces().length() > 14)
            throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.tamanho.campo.padaces.nao.permitido"));

        if (entidade.getUsuario() != null && entidade.getUsuario().length() > 15)
            throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.tamanho.campo.usuario.nao.permitido"));

    }

    /**
     * Chooses which entity image to check: the new one for insertion, the old one for removal, and
     * both for alteration. Any other operation value passes without checks.
     */
    @Override
    protected void validarCampos(Hd_padusuario entidadeVelha, Hd_padusuario entidadeNova, OperacaoDAO operacao) {

        if (operacao == OperacaoDAO.INSERCAO) {
            validarNull(entidadeNova, false);
            validarTamanhoCampos(entidadeNova);
        } else if (operacao == OperacaoDAO.REMOCAO) {
            validarNull(entidadeVelha, true);
            validarTamanhoCampos(entidadeVelha);
        } else if (operacao == OperacaoDAO.ALTERACAO) {
            // The new values are checked before the old ones, so when both images are invalid the
            // reported message concerns the new entity.
            validarNull(entidadeNova, true);
            validarTamanhoCampos(entidadeNova);
            validarNull(entidadeVelha, true);
            validarTamanhoCampos(entidadeVelha);
        }

    }

    /**
     * Each branch treats a null key differently. Removal rejects a null key outright. Alteration
     * and insertion skip the repository lookup when the new key is null. Insertion fails only when
     * the key is already present.
     */
    @Override
    protected void validarPrimaryKey(Hd_padusuario entidadeVelha, Hd_padusuario entidadeNova, OperacaoDAO operacao) {
        if (operacao == OperacaoDAO.REMOCAO) {
            if (entidadeVelha.getPK() == null || (!getRepositorio().existePK(entidadeVelha.getPK(), Hd_padusuario.class))) {
                throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.padusuario.nao.cadastrado"));
            }
        } else if (operacao == OperacaoDAO.ALTERACAO) {
            // Only the new key is looked up here, not the old one.
            if (entidadeNova.getPK() != null && (!getRepositorio().existePK(entidadeNova.getPK(), Hd_padusuario.class))) {
                throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.padusuario.nao.cadastrado"));
            }
        } else if (operacao == OperacaoDAO.INSERCAO) {
            if (entidadeNova.getPK() != null && getRepositorio().existePK(entidadeNova.getPK(), Hd_padusuario.class)) {
                throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro.padusuario.ja.cadastrado"));
            }
        }
    }

    /**
     * Confirms that the new padaces value exists in HD_PADACES for insertion and alteration;
     * removal returns without any query.
     */
    protected void validarForeignKeyFkPadusuarioPadaces(Hd_padusuario entidadeVelha, Hd_padusuario entidadeNova, OperacaoDAO operacao) {
        if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
            // A null value is not a foreign key violation; whether the field is required is
            // decided by validarNull instead.
            if (entidadeNova.getPadaces() == null) {
                return;
            }
            // Na alteração, só valida se o valor mudou
            if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getPadaces().equals(entidadeVelha.getPadaces())) {
                // When an alteration leaves padaces unchanged, the query is skipped, so rows whose
                // referenced value was already accepted are not checked again.
                return;
            }
            // The value is sent as the named parameter :padaces rather than concatenated into the
            // SQL. The query only has to report whether any row matches, hence DISTINCT 1.
            String query = " SELECT DISTINCT 1 FROM HD_PADACES WHERE  HD_PADACES.PADACES = :padaces ";
            Map<String, Object> params = new HashMap<>();
            params.put("padaces", entidadeNova.getPadaces());

            if (!getRepositorio().existeRegistroSql(query.toString(), params)) {
                // The key is built from the operation's lowercased text; for INSERCAO it becomes
                // hades.hd_padusuario.cadastro.insercao.nao.permitida.nao.existe.padaces.associado.a.padusuario,
                // one of the keys getErrorMessage recognizes.
                throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.padaces.associado.a.padusuario"));
            }
        }
    }

    /**
     * Same rules as the padaces check, applied to the usuario value against HD_USUARIO, with the
     * same null and unchanged-value shortcuts.
     */
    protected void validarForeignKeyFkPadusuarioUsuario(Hd_padusuario entidadeVelha, Hd_padusuario entidadeNova, OperacaoDAO operacao) {
        if (operacao == OperacaoDAO.INSERCAO || operacao == OperacaoDAO.ALTERACAO) {
            if (entidadeNova.getUsuario() == null) {
                return;
            }
            // Na alteração, só valida se o valor mudou
            if (operacao == OperacaoDAO.ALTERACAO && entidadeNova.getUsuario().equals(entidadeVelha.getUsuario())) {
                return;
            }
            String query = " SELECT DISTINCT 1 FROM HD_USUARIO WHERE  HD_USUARIO.USUARIO = :usuario ";
            Map<String, Object> params = new HashMap<>();
            params.put("usuario", entidadeNova.getUsuario());

            if (!getRepositorio().existeRegistroSql(query.toString(), params)) {
                throw new HadesException(getErrorMessage("hades.hd_padusuario.cadastro." + operacao.toString().toLowerCase() + ".nao.permitida.nao.existe.usuario.associado.a.padusuario"));
            }
        }
    }

    /**
     * Runs the padaces check before the usuario check, so when both references are missing the
     * padaces message is the one raised.
     */
    @Override
    protected void validarForeignKey(Hd_padusuario entidadeVelha, Hd_padusuario entidadeNova, OperacaoDAO operacao) {
        validarForeignKeyFkPadusuarioPadaces(entidadeVelha, entidadeNova, operacao);
        validarForeignKeyFkPadusuarioUsuario(entidadeVelha, entidadeNova, operacao);
    }

    /**
     * Returns null without touching the database when existeEP does not find the procedure;
     * otherwise it returns whatever text the procedure leaves in parameter 1.
     */
    @Override
    protected String executePrI(Hd_padusuario entidade) {

        if (!existeEP("a_APrI_HD_PADUSUARIO")) {
            return null;
        }

        // Only the statement is closed by the try-with-resources below; the connection is left
        // open, exactly as the repository supplied it.
        Connection conn = getRepositorio().getConnection();

        String erro = "";

        try (CallableStatement stmt = conn.prepareCall(
                    "{call a_APrI_HD_PADUSUARIO(?,?,?)}")) {

            // Parameter 1 is sent as null and serves only to carry the procedure's error text
            // back.
            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getUsuario());

            // Parameters 2 and 3 are registered as outputs as well as inputs, so the procedure can
            // send back new values for both fields.
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);

            stmt.execute();
            erro = stmt.getString(1);
            // The returned values overwrite the entity's fields, even when they are null, so the
            // entity reflects whatever the procedure produced.
            entidade.setPadaces(stmt.getString(2));
            entidade.setUsuario(stmt.getString(3));
            return erro;

        } catch (SQLException e) {
            // Any SQLException is rethrown as TechneApplicationException carrying the driver's
            // message, whatever its error code.
            if (e.getErrorCode() > 50000) {
                throw new TechneApplicationException(e.getMessage());
            }
            throw new TechneApplicationException(e.getMessage());
        }
    }

    /**
     * Same call pattern as executePrI, but only parameter 1 is registered as output, so the entity
     * is never changed by this procedure.
     */
    @Override
    protected String executePoI(Hd_padusuario entidade) {

        if (!existeEP("a_APoI_HD_PADUSUARIO")) {
            return null;
        }

        Connection conn = getRepositorio().getConnection();

        String erro = "";

        try (CallableStatement stmt = conn.prepareCall(
                    "{call a_APoI_HD_PADUSUARIO(?,?,?)}")) {

            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getUsuario());

            stmt.registerOutParameter(1, Types.VARCHAR);

            stmt.execute();
            erro = stmt.getString(1);
            return erro;

        } catch (SQLException e) {
            if (e.getErrorCode() > 50000) {
                throw new TechneApplicationException(e.getMessage());
            }
            throw new TechneApplicationException(e.getMessage());
        }
    }

    /**
     * The five parameters are the error slot, then the old padaces and usuario, then the new
     * padaces and usuario.
     */
    @Override
    protected String executePrU(Hd_padusuario entidadeNova, Hd_padusuario entidadeVelha) {

        if (!existeEP("a_APrU_HD_PADUSUARIO")) {
            return null;
        }

        Connection conn = getRepositorio().getConnection();

        String erro = "";

        try (CallableStatement stmt = conn.prepareCall(
                    "{call a_APrU_HD_PADUSUARIO(?,?,?,?,?)}")) {

            stmt.setString(1, null);
            // The old values are inputs only; they let the procedure locate the row being changed.
            stmt.setString(2, entidadeVelha.getPadaces());
            stmt.setString(3, entidadeVelha.getUsuario());
            stmt.setString(4, entidadeNova.getPadaces());
            stmt.setString(5, entidadeNova.getUsuario());

            // Only the error slot and the two new values are outputs, so only entidadeNova can be
            // rewritten; entidadeVelha stays as given.
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.registerOutParameter(5, Types.VARCHAR);

            stmt.execute();
            erro = stmt.getString(1);
            // Nulls returned by the procedure also replace the new values here.
            entidadeNova.setPadaces(stmt.getString(4));
            entidadeNova.setUsuario(stmt.getString(5));
            return erro;

        } catch (SQLException e) {
            if (e.getErrorCode() > 50000) {
                throw new TechneApplicationException(e.getMessage());
            }
            throw new TechneApplicationException(e.getMessage());
        }
    }

    /**
     * Sends the same five parameters as executePrU, but reads back only the error text, so neither
     * entity is changed.
     */
    @Override
    protected String executePoU(Hd_padusuario entidadeNova, Hd_padusuario entidadeVelha) {

        if (!existeEP("a_APoU_HD_PADUSUARIO")) {
            return null;
        }

        Connection conn = getRepositorio().getConnection();

        String erro = "";

        try (CallableStatement stmt = conn.prepareCall(
                    "{call a_APoU_HD_PADUSUARIO(?,?,?,?,?)}")) {

            stmt.setString(1, null);
            stmt.setString(2, entidadeVelha.getPadaces());
            stmt.setString(3, entidadeVelha.getUsuario());
            stmt.setString(4, entidadeNova.getPadaces());
            stmt.setString(5, entidadeNova.getUsuario());

            stmt.registerOutParameter(1, Types.VARCHAR);

            stmt.execute();
            erro = stmt.getString(1);
            return erro;

        } catch (SQLException e) {
            if (e.getErrorCode() > 50000) {
                throw new TechneApplicationException(e.getMessage());
            }
            throw new TechneApplicationException(e.getMessage());
        }
    }

    /**
     * Same pattern as executePrI, applied to the removed row: both fields are in/out parameters
     * and are copied back into the entity.
     */
    @Override
    protected String executePrD(Hd_padusuario entidade) {

        if (!existeEP("a_APrD_HD_PADUSUARIO")) {
            return null;
        }

        Connection conn = getRepositorio().getConnection();

        String erro = "";

        try (CallableStatement stmt = conn.prepareCall(
                    "{call a_APrD_HD_PADUSUARIO(?,?,?)}")) {

            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getUsuario());

            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);

            stmt.execute();
            erro = stmt.getString(1);
            entidade.setPadaces(stmt.getString(2));
            entidade.setUsuario(stmt.getString(3));
            return erro;

        } catch (SQLException e) {
            if (e.getErrorCode() > 50000) {
                throw new TechneApplicationException(e.getMessage());
            }
            throw new TechneApplicationException(e.getMessage());
        }
    }

    /**
     * Sends the removed row's fields as inputs only and returns the procedure's error text, or
     * null when the procedure does not exist.
     */
    @Override
    protected String executePoD(Hd_padusuario entidade) {

        if (!existeEP("a_APoD_HD_PADUSUARIO")) {
            return null;
        }

        Connection conn = getRepositorio().getConnection();

        String erro = "";

        try (CallableStatement stmt = conn.prepareCall(
                    "{call a_APoD_HD_PADUSUARIO(?,?,?)}")) {

            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getUsuario());

            // Only the error slot is read back, so the entity keeps its values.
            stmt.registerOutParameter(1, Types.VARCHAR);

            stmt.execute();
            erro = stmt.getString(1);
            return erro;

        } catch (SQLException e) {
            if (e.getErrorCode() > 50000) {
                throw new TechneApplicationException(e.getMessage());
            }
            throw new TechneApplicationException(e.getMessage());
        }
    }

}
