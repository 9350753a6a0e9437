// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (emoji2 >= 1.4; 1.2.0 is served): its exclusion state bits.
package app.emoji;

public class GlyphInfo {
    public int state;
}
