package com.oblalio.colorfy.textify;

import android.content.Context;
import android.graphics.Typeface;

import com.oblalio.colorfy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds fixed catalogs of fonts, backgrounds and stickers. Each instance loads the font from
 * assets again. List order is the index callers use, for example the font rows in the text entry
 * screen.
 */
public class TextifyManager {
    public static final float OUTLINE_WIDHT = 6.0f;
    public static final int MAX_LINES = 3;
    private List backgrounds;
    private List stickers;
    private List fonts;

    public TextifyManager(Context context) {
        this.fonts = new ArrayList();
        // Only one font is registered, so the font list has one row and selectFont(0) is always in
        // range.
        this.fonts.add(new TextifyFont("Cabin-Regular", Typeface.createFromAsset(context.getAssets(), "fonts/Cabin-Regular.ttf"), 1.0f, 1.0f));

        this.backgrounds = new ArrayList();
        // The two trailing arguments are int literals, not R fields, so the compiler does not
        // check them against the resources.
        this.backgrounds.add(new TextifyBackground("textifybg_frameabstrata01", R.drawable.textifybg_frameabstrata01, 2131232000, 2131232223));
        this.backgrounds.add(new TextifyBackground("textifybg_charliebrown", R.drawable.textifybg_charliebrown, 2131231995, 2131232222));
        this.backgrounds.add(new TextifyBackground("textifybg_presentes", R.drawable.textifybg_presentes, 2131232010, 2131232229));
        this.backgrounds.add(new TextifyBackground("textifybg_frameanimais", R.drawable.textifybg_frameanimais, 2131232003, 2131232228));
        this.backgrounds.add(new TextifyBackground("textifybg_coracoesgrandes", R.drawable.textifybg_coracoesgrandes, 2131231996, 2131232216));
        this.backgrounds.add(new TextifyBackground("textifybg_frameamor", R.drawable.textifybg_frameamor, 2131232002, 2131232227));
        this.backgrounds.add(new TextifyBackground("textifybg_baloes", R.drawable.textifybg_baloes, 2131231990, 2131232215));
        this.backgrounds.add(new TextifyBackground("textifybg_boloaniversario", R.drawable.textifybg_boloaniversario, 2131231991, 2131232217));
        this.backgrounds.add(new TextifyBackground("textifybg_caogato", R.drawable.textifybg_caogato, 2131231992, 2131232219));
        this.backgrounds.add(new TextifyBackground("textifybg_catos", R.drawable.textifybg_catos, 2131231993, 2131232220));
        this.backgrounds.add(new TextifyBackground("textifybg_cats", R.drawable.textifybg_cats, 2131231994, 2131232221));
        this.backgrounds.add(new TextifyBackground("textifybg_coracoespequenos", R.drawable.textifybg_coracoespequenos, 2131231997, 2131232235));
        this.backgrounds.add(new TextifyBackground("textifybg_estrelas", R.drawable.textifybg_estrelas, 2131231998, 2131232236));
        this.backgrounds.add(new TextifyBackground("textifybg_festa", R.drawable.textifybg_festa, 2131231999, 2131232232));
        this.backgrounds.add(new TextifyBackground("textifybg_heartarrows", R.drawable.textifybg_heartarrows, 2131232006, 2131232230));
        this.backgrounds.add(new TextifyBackground("textifybg_hearts", R.drawable.textifybg_hearts, 2131232007, 2131232231));
        this.backgrounds.add(new TextifyBackground("textifybg_ossinho", R.drawable.textifybg_ossinho, 2131232008, 2131232218));
        this.backgrounds.add(new TextifyBackground("textifybg_patas", R.drawable.textifybg_patas, 2131232009, 2131232234));
        this.backgrounds.add(new TextifyBackground("textifybg_stars", R.drawable.textifybg_stars, 2131232011, 2131232236));
        this.backgrounds.add(new TextifyBackground("textifybg_ursinhos", R.drawable.textifybg_ursinhos, 2131232012, 2131232237));
        this.backgrounds.add(new TextifyBackground("textifybg_frameabstrata02", R.drawable.textifybg_frameabstrata02, 2131232001, 2131232224));
        this.backgrounds.add(new TextifyBackground("textifybg_framebirthday", R.drawable.textifybg_framebirthday, 2131232004, 2131232225));
        this.backgrounds.add(new TextifyBackground("textifybg_frameflores", R.drawable.textifybg_frameflores, 2131232005, 2131232226));


        // Stickers: name and drawable id
        this.stickers = new ArrayList();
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
     * The getters return the live lists, not copies. Changes made by a caller alter this
     * instance's catalog.
     */
    public List<TextifyFont> getFonts() {
        return this.fonts;
    }

    public List<TextifyBackground> getBackgrounds() {
        return this.backgrounds;
    }

    public List<TextifySticker> getStickers() {
        return this.stickers;
    }
}
