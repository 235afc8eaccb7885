/*
 * Builds the fixed catalogues the textify feature draws from: fonts, backgrounds and stickers, all
 * filled once in the constructor and then handed out through the getters. Each instance loads the
 * font file from the app assets again and creates new lists and entry objects, so callers that
 * create a manager per screen, as the enter-text fragment does, get new font objects each time.
 * List order matters to callers: the enter-text fragment builds its rows in getFonts() order and
 * selects index 0 by default.
 */
package com.oblalio.colorfy.textify;

import android.content.Context;
import android.graphics.Typeface;

import com.oblalio.colorfy.R;

import java.util.ArrayList;
import java.util.List;

public class TextifyManager {
    /**
     * The export view's onDraw uses the literal 6.0f in its stroke-width formula rather than this
     * constant, so changing the value here does not change the outline.
     */
    public static final float OUTLINE_WIDHT = 6.0f;
    /**
     * The enter-text fragment passes the literal 3 to setMaxLines rather than this constant.
     */
    public static final int MAX_LINES = 3;
    /**
     * Raw lists; the typed getters return them as List<TextifyBackground>, List<TextifySticker>
     * and List<TextifyFont> through unchecked conversion, so nothing checks element types when
     * items are added.
     */
    private List backgrounds;
    private List stickers;
    private List fonts;

    /**
     * Needs a Context only for its AssetManager to load the font; the background and sticker
     * entries use compile-time R ids.
     */
    public TextifyManager(Context context) {
        this.fonts = new ArrayList();
        // Single font, so getFonts() has size 1 and the fragment's selectFont(0) finds an entry;
        // createFromAsset reads fonts/Cabin-Regular.ttf each time a manager is built.
        this.fonts.add(new TextifyFont("Cabin-Regular", Typeface.createFromAsset(context.getAssets(), "fonts/Cabin-Regular.ttf"), 1.0f, 1.0f));

        // 23 backgrounds, each given a name equal to its drawable resource name, the same drawable
        // id twice, and a fourth drawable named textifythumb_ plus the same suffix.
        this.backgrounds = new ArrayList();
        this.backgrounds.add(new TextifyBackground("textifybg_frameabstrata01", R.drawable.textifybg_frameabstrata01, R.drawable.textifybg_frameabstrata01, R.drawable.textifythumb_frameabstrata01));
        this.backgrounds.add(new TextifyBackground("textifybg_charliebrown", R.drawable.textifybg_charliebrown, R.drawable.textifybg_charliebrown, R.drawable.textifythumb_charliebrown));
        this.backgrounds.add(new TextifyBackground("textifybg_presentes", R.drawable.textifybg_presentes, R.drawable.textifybg_presentes, R.drawable.textifythumb_presentes));
        this.backgrounds.add(new TextifyBackground("textifybg_frameanimais", R.drawable.textifybg_frameanimais, R.drawable.textifybg_frameanimais, R.drawable.textifythumb_frameanimais));
        this.backgrounds.add(new TextifyBackground("textifybg_coracoesgrandes", R.drawable.textifybg_coracoesgrandes, R.drawable.textifybg_coracoesgrandes, R.drawable.textifythumb_coracoesgrandes));
        this.backgrounds.add(new TextifyBackground("textifybg_frameamor", R.drawable.textifybg_frameamor, R.drawable.textifybg_frameamor, R.drawable.textifythumb_frameamor));
        this.backgrounds.add(new TextifyBackground("textifybg_baloes", R.drawable.textifybg_baloes, R.drawable.textifybg_baloes, R.drawable.textifythumb_baloes));
        this.backgrounds.add(new TextifyBackground("textifybg_boloaniversario", R.drawable.textifybg_boloaniversario, R.drawable.textifybg_boloaniversario, R.drawable.textifythumb_boloaniversario));
        this.backgrounds.add(new TextifyBackground("textifybg_caogato", R.drawable.textifybg_caogato, R.drawable.textifybg_caogato, R.drawable.textifythumb_caogato));
        this.backgrounds.add(new TextifyBackground("textifybg_catos", R.drawable.textifybg_catos, R.drawable.textifybg_catos, R.drawable.textifythumb_catos));
        this.backgrounds.add(new TextifyBackground("textifybg_cats", R.drawable.textifybg_cats, R.drawable.textifybg_cats, R.drawable.textifythumb_cats));
        this.backgrounds.add(new TextifyBackground("textifybg_coracoespequenos", R.drawable.textifybg_coracoespequenos, R.drawable.textifybg_coracoespequenos, R.drawable.textifythumb_coracoespequenos));
        this.backgrounds.add(new TextifyBackground("textifybg_estrelas", R.drawable.textifybg_estrelas, R.drawable.textifybg_estrelas, R.drawable.textifythumb_estrelas));
        this.backgrounds.add(new TextifyBackground("textifybg_festa", R.drawable.textifybg_festa, R.drawable.textifybg_festa, R.drawable.textifythumb_festa));
        this.backgrounds.add(new TextifyBackground("textifybg_heartarrows", R.drawable.textifybg_heartarrows, R.drawable.textifybg_heartarrows, R.drawable.textifythumb_heartarrows));
        this.backgrounds.add(new TextifyBackground("textifybg_hearts", R.drawable.textifybg_hearts, R.drawable.textifybg_hearts, R.drawable.textifythumb_hearts));
        this.backgrounds.add(new TextifyBackground("textifybg_ossinho", R.drawable.textifybg_ossinho, R.drawable.textifybg_ossinho, R.drawable.textifythumb_ossinho));
        this.backgrounds.add(new TextifyBackground("textifybg_patas", R.drawable.textifybg_patas, R.drawable.textifybg_patas, R.drawable.textifythumb_patas));
        // Exception to that naming pattern: this entry reuses textifythumb_estrelas, the same
        // fourth argument as the textifybg_estrelas entry.
        this.backgrounds.add(new TextifyBackground("textifybg_stars", R.drawable.textifybg_stars, R.drawable.textifybg_stars, R.drawable.textifythumb_estrelas));
        this.backgrounds.add(new TextifyBackground("textifybg_ursinhos", R.drawable.textifybg_ursinhos, R.drawable.textifybg_ursinhos, R.drawable.textifythumb_ursinhos));
        this.backgrounds.add(new TextifyBackground("textifybg_frameabstrata02", R.drawable.textifybg_frameabstrata02, R.drawable.textifybg_frameabstrata02, R.drawable.textifythumb_frameabstrata02));
        this.backgrounds.add(new TextifyBackground("textifybg_framebirthday", R.drawable.textifybg_framebirthday, R.drawable.textifybg_framebirthday, R.drawable.textifythumb_framebirthday));
        this.backgrounds.add(new TextifyBackground("textifybg_frameflores", R.drawable.textifybg_frameflores, R.drawable.textifybg_frameflores, R.drawable.textifythumb_frameflores));


        // Stickers: name and drawable id
        this.stickers = new ArrayList();
        // 25 stickers, each named after its own drawable resource; getStickers() returns them in
        // this order.
        this.stickers.add(new TextifySticker("stickers_smilefeliz", R.drawable.stickers_smilefeliz));
        this.stickers.add(new TextifySticker("stickers_smilegargalhando", R.drawable.stickers_smilegargalhando));
        this.stickers.add(new TextifySticker("stickers_smilelingua", R.drawable.stickers_smilelingua));
        this.stickers.add(new TextifySticker("stickers_smiletriste", R.drawable.stickers_smiletriste));
        this.stickers.add(new TextifySticker("stickers_cachorrinho", R.drawable.stickers_cachorrinho));
        this.stickers.add(new TextifySticker("stickers_gatinho", R.drawable.stickers_gatinho));
        this.stickers.add(new TextifySticker("stickers_porquinho", R.drawable.stickers_porquinho));
        this.stickers.add(new TextifySticker("stickers_unicornio", R.drawable.stickers_unicornio));
        this.stickers.add(new TextifySticker("stickers_coracao", R.drawable.stickers_coracao));
        this.stickers.add(new TextifySticker("stickers_estrela", R.drawable.stickers_estrela));
        this.stickers.add(new TextifySticker("stickers_lua", R.drawable.stickers_lua));
        this.stickers.add(new TextifySticker("stickers_sol", R.drawable.stickers_sol));
        this.stickers.add(new TextifySticker("stickers_arcoiris", R.drawable.stickers_arcoiris));
        this.stickers.add(new TextifySticker("stickers_balao", R.drawable.stickers_balao));
        this.stickers.add(new TextifySticker("stickers_caneca", R.drawable.stickers_caneca));
        this.stickers.add(new TextifySticker("stickers_cupcake", R.drawable.stickers_cupcake));
        this.stickers.add(new TextifySticker("stickers_cerejas", R.drawable.stickers_cerejas));
        this.stickers.add(new TextifySticker("stickers_hamburguer", R.drawable.stickers_hamburguer));
        this.stickers.add(new TextifySticker("stickers_sorvete", R.drawable.stickers_sorvete));
        this.stickers.add(new TextifySticker("stickers_labio", R.drawable.stickers_labio));
        this.stickers.add(new TextifySticker("stickers_labiolingua", R.drawable.stickers_labiolingua));
        this.stickers.add(new TextifySticker("stickers_pazeamor", R.drawable.stickers_pazeamor));
        this.stickers.add(new TextifySticker("stickers_merdinha", R.drawable.stickers_merdinha));
        this.stickers.add(new TextifySticker("stickers_pum", R.drawable.stickers_pum));
        this.stickers.add(new TextifySticker("stickers_vestido", R.drawable.stickers_vestido));


    }

    /**
     * Returns the live list, not a copy, so any change a caller makes is seen by every later
     * reader of this manager.
     */
    public List<TextifyFont> getFonts() {
        return this.fonts;
    }

    /**
     * Live list, in the order the constructor added the entries.
     */
    public List<TextifyBackground> getBackgrounds() {
        return this.backgrounds;
    }

    /**
     * Live list, in the order the constructor added the entries.
     */
    public List<TextifySticker> getStickers() {
        return this.stickers;
    }
}
