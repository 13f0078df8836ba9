/*
 * Serves as a Kotlin function that maps one input to a result: kinds 0 and 1 read the rows for one
 * member email from InquiryLatest or VoiceBookLatest on the SQLite connection passed in, and any
 * other kind indents one text line. argument is the email for the queries and the indent for the
 * text case. Each query prepares, binds, steps and closes its own statement during the call.
 */
package app.cast;

import io.zenderen.zenderen.models.InquiryItem;
import io.zenderen.zenderen.models.VoiceBookItem;

import kotlin.jvm.functions.Function1;
import app.player.MediaHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;
import app.text.StringUtils;

import java.util.ArrayList;

public final class QueryMapper implements Function1 {
    public final String argument;
    public final int kind;

    public QueryMapper(String argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM InquiryLatest WHERE mem_email = ?");
                String email = this.argument;
                try {
                    // A null email binds SQL NULL, and since mem_email = NULL is never true, the
                    // query then returns an empty list.
                    if (email == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, email);
                    }
                    // Column positions are resolved once from the column names before stepping
                    // through rows.
                    int masterNoIndex = MediaHelper.getColumnIndex(statement, "master_no");
                    int emailIndex = MediaHelper.getColumnIndex(statement, "mem_email");
                    int lastReadIndex = MediaHelper.getColumnIndex(statement, "lastread_inquiry_no");
                    ArrayList items = new ArrayList();
                    while (statement.step()) {
                        // The long columns are narrowed with an int cast, so values beyond the int
                        // range wrap; a null mem_email stays null.
                        items.add(new InquiryItem((int) statement.getLong(masterNoIndex), statement.isNull(emailIndex) ? null : statement.getText(emailIndex), (int) statement.getLong(lastReadIndex)));
                    }
                    return items;
                } finally {
                    // finally closes the statement on every path, including when step or a getter
                    // throws.
                    statement.close();
                }
            case 1:
                SQLiteStatement voiceStatement = ((SQLiteConnection) input).prepare("SELECT * FROM VoiceBookLatest WHERE mem_email = ?");
                String voiceEmail = this.argument;
                try {
                    if (voiceEmail == null) {
                        voiceStatement.bindNull(1);
                    } else {
                        voiceStatement.bindText(1, voiceEmail);
                    }
                    int idIndex = MediaHelper.getColumnIndex(voiceStatement, "id");
                    int artistNoIndex = MediaHelper.getColumnIndex(voiceStatement, "artist_no");
                    int voiceEmailIndex = MediaHelper.getColumnIndex(voiceStatement, "mem_email");
                    ArrayList voiceItems = new ArrayList();
                    while (voiceStatement.step()) {
                        VoiceBookItem voiceBookItem = new VoiceBookItem((int) voiceStatement.getLong(artistNoIndex), voiceStatement.isNull(voiceEmailIndex) ? null : voiceStatement.getText(voiceEmailIndex));
                        // id is not a constructor argument, so it is assigned after construction.
                        voiceBookItem.id = (int) voiceStatement.getLong(idIndex);
                        voiceItems.add(voiceBookItem);
                    }
                    return voiceItems;
                } finally {
                    voiceStatement.close();
                }
            default:
                String line = (String) input;
                Intrinsics.checkNotNullParameter(line, "it");
                boolean blank = StringsKt.isBlank(line);
                String indent = this.argument;
                // With a four-space indent, an empty or two-space blank line becomes four spaces
                // and a six-space one is kept; non-blank lines go through StringUtils.concat with
                // the indent first.
                if (blank) {
                    line = line.length() < indent.length() ? indent : line;
                } else {
                    line = StringUtils.concat(indent, line);
                }
                return line;
        }
    }
}
