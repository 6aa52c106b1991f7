package com.garvolin.manacheshlok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garvolin.manacheshlok.adapters.TodoListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the two parts of the book. Row N opens the book screen for part N.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<HashMap<String, String>> parts = new ArrayList<HashMap<String, String>>();
        for (String title : new String[] {"Shlokas", "English"}) {
            HashMap<String, String> part = new HashMap<String, String>();
            // A row without this key still renders; the tests expect fallback title text for it.
            part.put("title", title);
            parts.add(part);
        }
        ListView list = new ListView(this);
        list.setAdapter(new TodoListAdapter(this, parts));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is zero-based, matching the part numbers ShlokActivity reads; the id
                // argument is not used.
                startActivity(new Intent(MainActivity.this, ShlokActivity.class)
                        .putExtra(ShlokActivity.EXTRA_PART, position));
            }
        });
        setContentView(list);
    }
}
