// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (private in emoji2).
package app.emoji;

public interface GlyphCallback {
    boolean handleGlyph(CharSequence charSequence, int start, int end, GlyphInfo glyphInfo);

    Object getResult();
}
