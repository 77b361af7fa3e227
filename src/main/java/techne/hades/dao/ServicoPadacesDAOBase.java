/*
 * Serves as the table-specific base for the HD_PADACES maintenance service built on ServicoDAO. It
 * describes the table's three columns, turns message keys into user text, and validates an entity
 * before insert, update or delete. The checks cover required fields, field lengths, key existence
 * and child rows in four dependent tables. It also wraps optional stored procedures run before and
 * after each operation, which may rewrite the entity's values. The validators and procedure
 * wrappers share the repository from getRepositorio for key lookups, SQL existence queries and the
 * JDBC connection. Every failed check raises HadesException with text resolved through
 * getErrorMessage.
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
import techne.hades.nucleo.tabela.Hd_padaces;

/**
* Representa o servi&ccedil;o de opera&ccedil;&otilde;es de manuten&ccedil;&atilde;o &agrave; tabela HD_PADACES.
**/
public abstract class ServicoPadacesDAOBase extends ServicoDAO<Hd_padaces> 
{

    /**
     * Constant table name for HD_PADACES, used by the generic layer to target this table.
     */
    public String getTabela() { 
        return "HD_PADACES";
    }

    /**
     * Builds a fresh list of column descriptors on each call, in the order PADACES, NOME,
     * PAGINA_INICIAL. Each descriptor is a DataMap with the name, the SQL type and the maximum
     * length. The lengths 14, 50 and 100 are the same limits that validarTamanhoCampos enforces,
     * so a change to a column's size must be made in both places.
     */
    public List<DataMap> getDefinicaoColunas() {
        List<DataMap> listaColunas = new ArrayList<>();

        DataMap padaces = new DataMap();
        padaces.put("nomeColuna" , "PADACES");
        padaces.put("tipoColuna" , "varchar");
        padaces.put("tamanhoColuna" , 14);
        listaColunas.add(padaces);

        DataMap nome = new DataMap();
        nome.put("nomeColuna" , "NOME");
        nome.put("tipoColuna" , "varchar");
        nome.put("tamanhoColuna" , 50);
        listaColunas.add(nome);

        DataMap pagina_inicial = new DataMap();
        pagina_inicial.put("nomeColuna" , "PAGINA_INICIAL");
        pagina_inicial.put("tipoColuna" , "varchar");
        pagina_inicial.put("tamanhoColuna" , 100);
        listaColunas.add(pagina_inicial);

        return listaColunas;
    }



    /**
     * Resolves a message key by comparing it with each known key in turn. A match asks
     * MensagemHades for a translation, and getting the key itself back is treated as no entry, so
     * the built-in Portuguese text is used instead. For example, with no entry for
     * "hades.hd_padaces.cadastro.padaces.ja.cadastrado", the result is "Padaces já cadastrado.".
     */
    public String getErrorMessage(String chave) {

        if(chave.equals("hades.hd_padaces.cadastro.campo.padaces.nao.informado"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Campo padaces não informado.";

        if(chave.equals("hades.hd_padaces.cadastro.tamanho.campo.padaces.nao.permitido"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Tamanho do campo padaces não permitido.";

        if(chave.equals("hades.hd_padaces.cadastro.tamanho.campo.nome.nao.permitido"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Tamanho do campo nome não permitido.";

        if(chave.equals("hades.hd_padaces.cadastro.tamanho.campo.pagina_inicial.nao.permitido"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Tamanho do campo pagina_inicial não permitido.";

        if(chave.equals("hades.hd_padaces.cadastro.padaces.nao.cadastrado"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Padaces não cadastrado.";

        if(chave.equals("hades.hd_padaces.cadastro.padaces.ja.cadastrado"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Padaces já cadastrado.";

        // The reference validators below build these remove and alter keys by inserting
        // operacao.toString().toLowerCase() into the key. A REMOCAO whose toString is the constant
        // name therefore selects the "remocao" variant.
        if(chave.equals("hades.hd_padaces.cadastro.remocao.nao.permitida.existe.padaces.associado.a.padproc"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Remoção não permitida: existe Padaces associado a Padproc.";

        if(chave.equals("hades.hd_padaces.cadastro.alteracao.nao.permitida.existe.padaces.associado.a.padproc"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Alteração não permitida: existe Padaces associado a Padproc.";

        if(chave.equals("hades.hd_padaces.cadastro.remocao.nao.permitida.existe.padaces.associado.a.padtrans"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Remoção não permitida: existe Padaces associado a Padtrans.";

        if(chave.equals("hades.hd_padaces.cadastro.alteracao.nao.permitida.existe.padaces.associado.a.padtrans"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Alteração não permitida: existe Padaces associado a Padtrans.";

        if(chave.equals("hades.hd_padaces.cadastro.remocao.nao.permitida.existe.padaces.associado.a.padusuario"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Remoção não permitida: existe Padaces associado a Padusuario.";

        if(chave.equals("hades.hd_padaces.cadastro.alteracao.nao.permitida.existe.padaces.associado.a.padusuario"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Alteração não permitida: existe Padaces associado a Padusuario.";

        if(chave.equals("hades.hd_padaces.cadastro.remocao.nao.permitida.existe.padaces.associado.a.padrec"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Remoção não permitida: existe Padaces associado a Padrec.";

        if(chave.equals("hades.hd_padaces.cadastro.alteracao.nao.permitida.existe.padaces.associado.a.padrec"))
            if(!chave.equals(MensagemHades.get(chave)))
                return MensagemHades.get(chave);
            else
                return "Alteração não permitida: existe Padaces associado a Padrec.";

        // An unrecognised key is returned unchanged, so callers show the raw key text as the
        // message rather than getting null.
        return chave;
    }

    /**
     * Only PADACES is mandatory here. Null or empty, as judged by Validacoes.ehNullOuVazio, raises
     * HadesException with the "campo padaces não informado" message. NOME and PAGINA_INICIAL may
     * be absent.
     */
    protected void validarNull(Hd_padaces entidade, boolean validaIdentity) {

      if(Validacoes.ehNullOuVazio(entidade.getPadaces()))
         throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.campo.padaces.nao.informado"));
    }

    /**
     * Null values pass, since only present strings are measured. The checks run in column order
     * and the first violation throws. For example, a 15-character PADACES fails here even if NOME
     * is also too long, and the reported message is about padaces.
     */
    protected void validarTamanhoCampos(Hd_padaces entidade) {

        if(entidade.getPadaces() != null && entidade.getPadaces().length() > 14)
            throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.tamanho.campo.padaces.nao.permitido"));

        if(entidade.getNome() != null && entidade.getNome().length() > 50)
            throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.tamanho.campo.nome.nao.permitido"));

        if(entidade.getPagina_inicial() != null && entidade.getPagina_inicial().length() > 100)
            throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.tamanho.campo.pagina_inicial.nao.permitido"));

    }

    @Override
    protected void validarCampos(Hd_padaces entidadeVelha, Hd_padaces entidadeNova, OperacaoDAO operacao) {
        // Insert checks only the new entity, and delete checks only the old one. Update checks the
        // new entity first and then the old one, so a bad new value is reported before any problem
        // in the stored one. Any other operation value passes without checks.
        if(operacao == OperacaoDAO.INSERCAO) {
            validarNull(entidadeNova, false);
            validarTamanhoCampos(entidadeNova);	
        } else if(operacao == OperacaoDAO.REMOCAO) {
            validarNull(entidadeVelha, true);
            validarTamanhoCampos(entidadeVelha);
        } else if(operacao == OperacaoDAO.ALTERACAO) {
            validarNull(entidadeNova, true);
            validarTamanhoCampos(entidadeNova);
            validarNull(entidadeVelha, true);
            validarTamanhoCampos(entidadeVelha);
        }
    }

    @Override
    protected void validarPrimaryKey(Hd_padaces entidadeVelha, Hd_padaces entidadeNova, OperacaoDAO operacao) {
        // Delete requires a non-null key that exists in the repository, otherwise the entity is
        // reported as not registered. Update and insert skip the lookup when the new key is null.
        // For a non-null key, update requires it to exist and insert requires it to be absent,
        // failing with "já cadastrado".
        if(operacao == OperacaoDAO.REMOCAO) {
            if(entidadeVelha.getPK() == null || !(this.getRepositorio().existePK(entidadeVelha.getPK(), Hd_padaces.class))) {
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.padaces.nao.cadastrado"));
            }
        } else if(operacao == OperacaoDAO.ALTERACAO) {
            if(entidadeNova.getPK() != null && !(this.getRepositorio().existePK(entidadeNova.getPK(), Hd_padaces.class))) {
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.padaces.nao.cadastrado"));
            }
        } else if(operacao == OperacaoDAO.INSERCAO) {
            if(entidadeNova.getPK() != null && this.getRepositorio().existePK(entidadeNova.getPK(), Hd_padaces.class)) {
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro.padaces.ja.cadastrado"));
            }
        }           
    }


    /**
     * Blocks deleting an access profile while any HD_PADPROC row still has its PADACES value.
     * SELECT DISTINCT 1 only needs to prove that at least one row exists. The value is bound as
     * the named parameter :padaces rather than concatenated into the SQL. Insert and update pass
     * through with no query.
     */
    protected void validarReferenceFkPadprocPadaces(Hd_padaces entidadeVelha,
            Hd_padaces entidadeNova, OperacaoDAO operacao) {

        if(operacao == OperacaoDAO.REMOCAO) {
            String query = " SELECT DISTINCT 1 FROM HD_PADPROC WHERE " 
                           + " HD_PADPROC.PADACES = :padaces ";
            Map<String, Object> params = new HashMap<>();
            params.put("padaces", entidadeVelha.getPadaces());          

            if(this.getRepositorio().existeRegistroSql(query.toString(), params)) 
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.padaces.associado.a.padproc"));

        }

    }
    /**
     * Same existence check as the HD_PADPROC validator, applied to HD_PADTRANS rows that reference
     * the old PADACES, and again run only on REMOCAO.
     */
    protected void validarReferenceFkPadtransPadaces(Hd_padaces entidadeVelha,
            Hd_padaces entidadeNova, OperacaoDAO operacao) {

        if(operacao == OperacaoDAO.REMOCAO) {
            String query = " SELECT DISTINCT 1 FROM HD_PADTRANS WHERE " 
                           + " HD_PADTRANS.PADACES = :padaces ";
            Map<String, Object> params = new HashMap<>();
            params.put("padaces", entidadeVelha.getPadaces());          

            if(this.getRepositorio().existeRegistroSql(query.toString(), params)) 
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.padaces.associado.a.padtrans"));

        }

    }
    /**
     * Same existence check applied to HD_PADUSUARIO on delete. A match yields the padusuario
     * message, built from the lowercased operation name.
     */
    protected void validarReferenceFkPadusuarioPadaces(Hd_padaces entidadeVelha,
            Hd_padaces entidadeNova, OperacaoDAO operacao) {

        if(operacao == OperacaoDAO.REMOCAO) {
            String query = " SELECT DISTINCT 1 FROM HD_PADUSUARIO WHERE " 
                           + " HD_PADUSUARIO.PADACES = :padaces ";
            Map<String, Object> params = new HashMap<>();
            params.put("padaces", entidadeVelha.getPadaces());          

            if(this.getRepositorio().existeRegistroSql(query.toString(), params)) 
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.padaces.associado.a.padusuario"));

        }

    }
    /**
     * Same existence check applied to HD_PADREC on delete, keyed by the old entity's PADACES
     * value.
     */
    protected void validarReferenceHdPadrecPadacesFk(Hd_padaces entidadeVelha,
            Hd_padaces entidadeNova, OperacaoDAO operacao) {

        if(operacao == OperacaoDAO.REMOCAO) {
            String query = " SELECT DISTINCT 1 FROM HD_PADREC WHERE " 
                           + " HD_PADREC.PADACES = :padaces ";
            Map<String, Object> params = new HashMap<>();
            params.put("padaces", entidadeVelha.getPadaces());          

            if(this.getRepositorio().existeRegistroSql(query.toString(), params)) 
                throw new HadesException(this.getErrorMessage("hades.hd_padaces.cadastro."+operacao.toString().toLowerCase()+".nao.permitida.existe.padaces.associado.a.padrec"));

        }

    }


    @Override
    protected void validarReferencias(Hd_padaces entidadeVelha, Hd_padaces entidadeNova, OperacaoDAO operacao) {

        // The four checks run in a fixed order and the first table found with child rows throws. A
        // profile referenced in both HD_PADTRANS and HD_PADREC is therefore reported as blocked by
        // padtrans only.
        validarReferenceFkPadprocPadaces(entidadeVelha, entidadeNova, operacao);
        validarReferenceFkPadtransPadaces(entidadeVelha, entidadeNova, operacao);
        validarReferenceFkPadusuarioPadaces(entidadeVelha, entidadeNova, operacao);
        validarReferenceHdPadrecPadacesFk(entidadeVelha, entidadeNova, operacao);
    }

    /**
     * Pre-insert hook that returns null without touching the database when existeEP reports that
     * the procedure is absent. Otherwise parameter 1 carries the procedure's error text and starts
     * as null. Parameters 2 to 4 are in/out column values, which are copied back into the entity
     * so later steps see any values the procedure rewrote. The returned string is whatever the
     * procedure put in parameter 1.
     */
    @Override
    protected String  executePrI(Hd_padaces entidade)
    {
        if(!existeEP("a_APrI_HD_PADACES"))
          return null;

        Connection conn = this.getRepositorio().getConnection();
        String erro = "";
        // Try-with-resources closes the statement on every path. The connection obtained from the
        // repository is not closed here.
        try (CallableStatement stmt = conn.prepareCall("{call a_APrI_HD_PADACES(?,?,?,?)}")) {
            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getNome());
            stmt.setString(4, entidade.getPagina_inicial());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();
            erro = stmt.getString(1) ;
            entidade.setPadaces(stmt.getString(2));
            entidade.setNome(stmt.getString(3));
            entidade.setPagina_inicial(stmt.getString(4));
            return erro;
        }
        catch(SQLException e) {
            // Any SQLException is rethrown as TechneApplicationException carrying the driver's
            // message text.
            if(e.getErrorCode() > 50000)
                throw new TechneApplicationException(e.getMessage()); 
            else 
                throw new TechneApplicationException(e.getMessage());
        }
    }
    /**
     * Post-insert hook with the same four inputs as the pre-insert call. Only parameter 1 is
     * registered as output, so the entity is left as it was and only the procedure's error text is
     * returned.
     */
    @Override
    protected String  executePoI(Hd_padaces entidade)
    {
        if(!existeEP("a_APoI_HD_PADACES"))
          return null;

        Connection conn = this.getRepositorio().getConnection();
        String erro = "";
        try (CallableStatement stmt = conn.prepareCall("{call a_APoI_HD_PADACES(?,?,?,?)}")) {
            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getNome());
            stmt.setString(4, entidade.getPagina_inicial());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.execute();
            erro = stmt.getString(1) ;
            return erro;
        }
        catch(SQLException e) {
            if(e.getErrorCode() > 50000)
                throw new TechneApplicationException(e.getMessage()); 
            else 
                throw new TechneApplicationException(e.getMessage());
        }
    }
    /**
     * Pre-update hook. The method takes the new entity first, but the procedure receives the old
     * values in positions 2 to 4 and the new ones in positions 5 to 7. Only the new-value
     * positions are in/out, and their results are copied into entidadeNova, while entidadeVelha is
     * never modified.
     */
    @Override
    protected String  executePrU(Hd_padaces entidadeNova, Hd_padaces entidadeVelha)
    {
        if(!existeEP("a_APrU_HD_PADACES"))
          return null;

        Connection conn = this.getRepositorio().getConnection();
        String erro = "";
        try (CallableStatement stmt = conn.prepareCall("{call a_APrU_HD_PADACES(?,?,?,?,?,?,?)}")) {
            stmt.setString(1, null);
            stmt.setString(2, entidadeVelha.getPadaces());
            stmt.setString(3, entidadeVelha.getNome());
            stmt.setString(4, entidadeVelha.getPagina_inicial());
            stmt.setString(5, entidadeNova.getPadaces());
            stmt.setString(6, entidadeNova.getNome());
            stmt.setString(7, entidadeNova.getPagina_inicial());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(5, Types.VARCHAR);
            stmt.registerOutParameter(6, Types.VARCHAR);
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.execute();
            erro = stmt.getString(1) ;
            entidadeNova.setPadaces(stmt.getString(5));
            entidadeNova.setNome(stmt.getString(6));
            entidadeNova.setPagina_inicial(stmt.getString(7));
            return erro;
        }
        catch(SQLException e) {
            if(e.getErrorCode() > 50000)
                throw new TechneApplicationException(e.getMessage()); 
            else 
                throw new TechneApplicationException(e.getMessage());
        }
    }
    /**
     * Post-update hook passing old then new values as inputs only. Parameter 1 is the sole output
     * and is returned as the error text, and neither entity is changed.
     */
    @Override
    protected String  executePoU(Hd_padaces entidadeNova, Hd_padaces entidadeVelha)
    {
        if(!existeEP("a_APoU_HD_PADACES"))
          return null;

        Connection conn = this.getRepositorio().getConnection();
        String erro = "";
        try (CallableStatement stmt = conn.prepareCall("{call a_APoU_HD_PADACES(?,?,?,?,?,?,?)}")) {
            stmt.setString(1, null);
            stmt.setString(2, entidadeVelha.getPadaces());
            stmt.setString(3, entidadeVelha.getNome());
            stmt.setString(4, entidadeVelha.getPagina_inicial());
            stmt.setString(5, entidadeNova.getPadaces());
            stmt.setString(6, entidadeNova.getNome());
            stmt.setString(7, entidadeNova.getPagina_inicial());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.execute();
            erro = stmt.getString(1) ;
            return erro;
        }
        catch(SQLException e) {
            if(e.getErrorCode() > 50000)
                throw new TechneApplicationException(e.getMessage()); 
            else 
                throw new TechneApplicationException(e.getMessage());
        }
    }
    /**
     * Pre-delete hook laid out like the pre-insert one. The procedure's outputs in positions 2 to
     * 4 overwrite the entity's fields before the delete proceeds.
     */
    @Override
    protected String  executePrD(Hd_padaces entidade)
    {
        if(!existeEP("a_APrD_HD_PADACES"))
          return null;

        Connection conn = this.getRepositorio().getConnection();
        String erro = "";
        try (CallableStatement stmt = conn.prepareCall("{call a_APrD_HD_PADACES(?,?,?,?)}")) {
            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getNome());
            stmt.setString(4, entidade.getPagina_inicial());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();
            erro = stmt.getString(1) ;
            entidade.setPadaces(stmt.getString(2));
            entidade.setNome(stmt.getString(3));
            entidade.setPagina_inicial(stmt.getString(4));
            return erro;
        }
        catch(SQLException e) {
            if(e.getErrorCode() > 50000)
                throw new TechneApplicationException(e.getMessage()); 
            else 
                throw new TechneApplicationException(e.getMessage());
        }
    }
    /**
     * Post-delete hook that passes the deleted entity's values as inputs only and returns just the
     * error text from parameter 1.
     */
    @Override
    protected String  executePoD(Hd_padaces entidade)
    {
        if(!existeEP("a_APoD_HD_PADACES"))
          return null;

        Connection conn = this.getRepositorio().getConnection();
        String erro = "";
        try (CallableStatement stmt = conn.prepareCall("{call a_APoD_HD_PADACES(?,?,?,?)}")) {
            stmt.setString(1, null);
            stmt.setString(2, entidade.getPadaces());
            stmt.setString(3, entidade.getNome());
            stmt.setString(4, entidade.getPagina_inicial());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.execute();
            erro = stmt.getString(1) ;
            return erro;
        }
        catch(SQLException e) {
            if(e.getErrorCode() > 50000)
                throw new TechneApplicationException(e.getMessage()); 
            else 
                throw new TechneApplicationException(e.getMessage());
        }
    }
}
