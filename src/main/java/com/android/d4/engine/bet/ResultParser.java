/*
 * Interprets semicolon-separated replies from a finished WebClient request, where a first field of
 * "1" marks success. Each parse method resets all result fields, checks the client's success flag,
 * then fills the message, selection, ticket data or receipt info according to how many fields
 * arrived. Every failure shows an error dialog, except in parseSimpleStatus. Results are read
 * afterwards through the getters, before the next parse call replaces them.
 */
package com.android.d4.engine.bet;

import android.content.Context;
import android.content.res.Resources;

import com.android.d4.engine.ui.DialogHelper;

public final class ResultParser {

    private Context context;
    private WebClient webClient;
    private String message;
    private ReceiptItem info;
    private String content;
    private String selection;
    private TicketData ticket;
    private boolean ok;

    /**
     * content is copied from the client, but the parse methods work only on the string passed to
     * them.
     */
    public ResultParser(WebClient webclient, Context context) {
        reset();
        this.context = context;
        webClient = webclient;
        content = webclient.content;
    }

    /**
     * Creates fresh TicketData and ReceiptItem objects, so objects returned by earlier getter
     * calls are not changed by later parsing.
     */
    private void reset() {
        ok = false;
        selection = "";
        message = "";
        ticket = new TicketData();
        info = new ReceiptItem();
    }

    public final String getSelection() {
        return selection;
    }

    /**
     * Accepts two fields (flag;message) or three (flag;selection;message). For example,
     * "1;A12;Done" sets selection to "A12" and returns true, while "0;Bad" shows "Bad" and returns
     * false.
     */
    public final boolean parseStatus(String s) {
        reset();
        Resources resources = context.getResources();
        boolean result;
        if (!webClient.success) {
            ok = false;
            message = resources.getString(2131165347);
            DialogHelper.showError(context, message);
            result = false;
        } else if ("".equals(s)) {
            // An empty reply shows its own error text and leaves message empty.
            DialogHelper.showError(context, resources.getString(2131165367));
            result = false;
        } else {
            String parts[] = StringUtils.split(s, ";");
            if (parts.length > 0) {
                ok = parts[0].equals("1");
            }
            if (parts.length == 2)
                this.message = parts[1];
            else if (parts.length == 3) {
                selection = parts[1];
                message = parts[2];
            } else {
                // Any other field count is reported with a fixed error text, and the method
                // returns early.
                ok = false;
                message = resources.getString(2131165361);
                DialogHelper.showError(context, message);
                return false;
            }
            if (!ok) {
                DialogHelper.showError(context, message);
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Unlike parseStatus, an empty reply is not handled separately; it goes straight to the
     * field-count check.
     */
    public final boolean parseTicket(String s) {
        reset();
        Resources resources = context.getResources();
        boolean result;
        if (!webClient.success) {
            ok = false;
            message = resources.getString(2131165347);
            DialogHelper.showError(context, message);
            result = false;
        } else {
            String parts[] = StringUtils.split(s, ";");
            if (parts.length > 0) {
                ok = parts[0].equals("1");
            }
            if (parts.length == 2) {
                message = parts[1];
            } else if (parts.length == 16) {
                ticket.level = parts[1];
                ticket.role = parts[2];
                ticket.codes = parts[3];
                ticket.downlines = parts[4];
                ticket.businessDate = parts[5];
                ticket.buyFormat = parts[6];
                ticket.iboxPrefix = parts[7];
                ticket.menuCodesFlag = parts[8];
                ticket.tags = parts[9];
                ticket.menuItem7Flag = parts[10];
                ticket.menuItem8Flag = parts[11];
                ticket.menuItem9Flag = parts[12];
                ticket.currencies = parts[13];
                ticket.rebuyEnabled = parts[14];
                ticket.token = parts[15];
            } else {
                ok = false;
                message = resources.getString(2131165361);
                DialogHelper.showError(context, message);
                return false;
            }
            if (!ok) {
                DialogHelper.showError(context, message);
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public final TicketData getTicket() {
        return ticket;
    }

    /**
     * Uses early returns instead of a result variable, but keeps the same order as the other parse
     * methods: client check, flag, field count, then the flag result.
     */
    public final boolean parseInfo(String s) {
        reset();
        Resources resources = context.getResources();
        if (!webClient.success) {
            ok = false;
            message = resources.getString(2131165347);
            DialogHelper.showError(context, message);
            return false;
        }

        String parts[] = StringUtils.split(s, ";");
        if (parts.length > 0) {
            ok = parts[0].equals("1");
        }

        if (parts.length == 2) {
            message = parts[1];
        } else if (parts.length == 5) {
            info.name = parts[0];
            info.code = parts[1];
            info.amount = parts[2];
            info.detail = parts[3];
            info.remark = parts[4];
            // A fifth field that is not an integer gives 0.
            Session.pageNo = Converter.parseInt(parts[4]);
        } else {
            ok = false;
            message = resources.getString(2131165361);
            DialogHelper.showError(context, message);
            return false;
        }

        if (!ok) {
            DialogHelper.showError(context, message);
            return false;
        }
        return true;
    }

    public final ReceiptItem getInfo() {
        return info;
    }

    /**
     * A quiet variant that never shows a dialog and accepts only the two-field flag;message form,
     * returning the flag. For example, "1;OK" gives true and sets message to "OK".
     */
    public final boolean parseSimpleStatus(String s) {
        reset();
        if (!webClient.success || "".equals(s)) {
            ok = false;
            return false;
        }

        String parts[] = StringUtils.split(s, ";");
        if (parts.length > 0) {
            ok = parts[0].equals("1");
        }

        // Any count other than two, including a lone "1", returns false.
        if (parts.length == 2) {
            message = parts[1];
            return ok;
        }

        ok = false;
        return false;
    }
}
