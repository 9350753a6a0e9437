/*
 * Matches glyph text exactly against a fixed string, and also acts as a named target whose name is
 * that string.
 */
package app.text;

import app.emoji.GlyphCallback;
import app.emoji.GlyphInfo;
import app.sqlite.Database;

public final class ExactTextMatcher implements NamedTarget, GlyphCallback {
    public final String value;

    public ExactTextMatcher(String value) {
        this.value = value;
    }

    @Override
    public String getName() {
        return value;
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * Ignores database changes.
     */
    @Override
    public void onChanged(Database database) {

    }

    @Override
    public boolean handleGlyph(CharSequence charSequence, int start, int end, GlyphInfo glyphInfo) {
        if (android.text.TextUtils.equals(charSequence.subSequence(start, end), value)) {
            // On a match, bits 0 and 1 of state are kept, bit 2 is set and all higher bits are
            // cleared; false is returned only in this case.
            glyphInfo.state = glyphInfo.state & 3 | 4;
            return false;
        }
        return true;
    }


}
