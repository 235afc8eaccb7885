package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.start;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.painting.UserAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {

    static RecyclerView myWorks(MainActivity activity) {
        ContentManager content = ContentManager.getInstance();
        PaintingVersion painted = CoreJobsTest.newVersion();
        painted.getHistory().load(activity);
        painted.getHistory().record(UserAction.paint(Color.RED, Color.WHITE, 1, 1, 1, 1,
                UserAction.GradientType.NONE, UserAction.GradientType.NONE,
                UserAction.BrushType.DEFAULT, UserAction.BrushType.DEFAULT));
        painted.getHistory().save(activity);
        PaintingSnapshotManager.getInstance().createFileFromBitmap(painted.getVersionImgFileName(),
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        MenuFragment3 menu = new MenuFragment3();
        Bundle args = new Bundle();
        args.putInt("initPage", 4);
        menu.setArguments(args);
        NavigationManager.getInstance().goToFragment(menu);
        idle();
        return activity.findViewById(R.id.card_recycler_view2);
    }

    static Fragment dialog(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
    }

    @Test
    public void probe() throws Exception {
        MainActivity activity = start(null);
        RecyclerView list = myWorks(activity);
        System.out.println("CARDS " + list.getChildCount());
        list.getChildAt(0).performClick();
        idle();
        Fragment options = dialog(activity);
        System.out.println("DIALOG " + options);
        ViewGroup rows = options.getView().findViewById(R.id.options_dialog_options_container);
        System.out.println("ROWS " + rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) System.out.println("ROW " + ((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.options_dialog_option_title)).getText());
        rows.getChildAt(3).findViewById(R.id.options_dialog_options_container).performClick();
        idle();
        System.out.println("SHOWN " + activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) + " dialog " + dialog(activity));
    }
}
