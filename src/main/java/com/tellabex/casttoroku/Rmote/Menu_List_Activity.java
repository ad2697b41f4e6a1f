/*
 * Shows a device-picker screen with eight category panels, each holding a "popular" and an "all"
 * ListView. onCreate reads the static MenuState.selectedMenu once, hides every panel, shows the
 * matching one, and fills only that panel's two lists. Each list gets an ItemAdapter and a
 * category-specific item click listener that is given this activity. The popular/all toggle
 * buttons for the last four categories are handled in onClick here, which restyles the pair and
 * swaps which list is visible. The first four categories' toggle buttons get separate listener
 * objects.
 */
package com.tellabex.casttoroku.Rmote;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tellabex.casttoroku.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ui.ButtonStyler;
import adapter.ItemAdapter;
import menu.AllAcClickListener;
import menu.AllAcListClickListener;
import menu.AllCableListClickListener;
import menu.AllDeviceClickListener;
import menu.AllDeviceListClickListener;
import menu.AllDslrListClickListener;
import menu.AllDvdClickListener;
import menu.AllDvdListClickListener;
import menu.AllGameConsoleListClickListener;
import menu.AllLedListClickListener;
import menu.AllProjectorListClickListener;
import menu.AllSetupBoxClickListener;
import menu.ListItem;
import menu.PopularAcClickListener;
import menu.PopularAcListClickListener;
import menu.PopularDeviceClickListener;
import menu.PopularDeviceListClickListener;
import menu.PopularDslrListClickListener;
import menu.PopularDvdClickListener;
import menu.PopularDvdListClickListener;
import menu.PopularGameConsoleListClickListener;
import menu.PopularLedListClickListener;
import menu.PopularProjectorListClickListener;
import menu.PopularSetupBoxClickListener;
import menu.SetupBoxListClickListener;
import remote.MenuState;

/**
 * Implements View.OnClickListener so that the back view and the eight toggle buttons of categories
 * 5 to 8 can all pass this activity as their click listener and be told apart by view id in
 * onClick.
 */
public class Menu_List_Activity extends AppCompatActivity implements  View.OnClickListener{


    /**
     * These are the eight category panels, lin_1 to lin_8, matched to MenuState.selectedMenu
     * values 1 to 8. At most one is made visible by onCreate, and hideAllLayouts sets all of them
     * to GONE.
     */
    public LinearLayout category1Layout,category2Layout,category3Layout,category4Layout,category5Layout,category6Layout,category7Layout,
            category8Layout;

    /**
     * These are the sixteen ListViews, list_1 to list_16, in popular/all pairs per category. Only
     * the pair of the selected category gets an adapter and an item click listener. The others are
     * looked up but left empty.
     */
    public ListView popularSetupBoxList,allSetupBoxList,popularAcList,allAcList,popularDeviceList,allDeviceList,popularDvdList,allDvdList,
            popularDslrList,allDslrList,popularProjectorList,allProjectorList,popularGameConsoleList,allGameConsoleList,popularLedList,allLedList;
    /**
     * These are the popular/all toggle buttons, two per category. They are public fields, so other
     * classes holding this activity can reach them and restyle them.
     */
    public Button popularSetupBoxButton,allSetupBoxButton,popularAcButton,allAcButton,popularDeviceButton,allDeviceButton,
            popularDvdButton,allDvdButton,popularDslrButton,allDslrButton,popularProjectorButton,allProjectorButton,
            popularGameConsoleButton,allGameConsoleButton,popularLedButton,allLedButton;
    public ImageView backButton;
    /**
     * Only the two lists of the selected category are allocated in onCreate. Every other field
     * here stays null for the life of the activity, so code that reads one of them must check
     * which menu was chosen.
     */
    public ArrayList<ListItem> popularSetupBoxItems,allSetupBoxItems,popularAcItems,allAcItems,popularDeviceItems,allDeviceItems,
            popularDvdItems,allDvdItems,popularDslrItems,allDslrItems,popularProjectorItems,allProjectorItems,
            popularGameConsoleItems,allGameConsoleItems,popularLedItems,allLedItems;
    /**
     * This field is reassigned for each list that is filled, so after onCreate it refers to the
     * adapter of the selected category's "all" list. The "popular" adapter stays attached only
     * through its ListView. It is null if no category matched.
     */
    public ItemAdapter adapter;

    // Back handling is delegated instead of calling super
    @Override
    public void onBackPressed() {
        // Both the system back action and a tap on the back view (through onClick) end up here, so
        // the two paths share one behaviour.
        BackPressHelper.handleBackPress(this);
    }
    /**
     * Compares the clicked view's id with the back id and with the toggle ids of categories 5 to
     * 8. The checks are separate ifs, not else-ifs, but the ids differ, so at most one block acts
     * on a click. Each toggle block gives the tapped button the list_bg_unselected background with
     * white text, gives its partner list_bg with black text, and shows only the matching list.
     * Toggle buttons of categories 1 to 4 never reach this method, because onCreate gives them
     * their own listeners.
     */
    @Override
    public void onClick(View v) {

    if(v.getId() == R.id.back){
         onBackPressed();
     }


        // Example: tapping the "all" DSLR button styles it white on list_bg_unselected, turns the
        // popular button black on list_bg, makes list_10 visible and sets list_9 to GONE.
        if(v.getId() == R.id.btn_alldslr){

            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,allDslrButton);
            ButtonStyler.setTextColor(this,R.color.white,allDslrButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,popularDslrButton);
            ButtonStyler.setTextColor(this,R.color.black,popularDslrButton);
            allDslrList.setVisibility(View.VISIBLE);
            popularDslrList.setVisibility(View.GONE);
        }
        // This is the mirror of the block above: the popular DSLR button becomes the highlighted
        // one and list_9 replaces list_10.
        if(v.getId() == R.id.btn_populardslr){

            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,popularDslrButton);
            ButtonStyler.setTextColor(this,R.color.white,popularDslrButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,allDslrButton);
            ButtonStyler.setTextColor(this,R.color.black,allDslrButton);
            allDslrList.setVisibility(View.GONE);
            popularDslrList.setVisibility(View.VISIBLE);

        }
        // Projector pair: showing the popular list (list_11) means hiding list_12.
        if(v.getId() == R.id.btn_popularprojector){

            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,popularProjectorButton);
            ButtonStyler.setTextColor(this,R.color.white,popularProjectorButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,allProjectorButton);
            ButtonStyler.setTextColor(this,R.color.black,allProjectorButton);
            allProjectorList.setVisibility(View.GONE);
            popularProjectorList.setVisibility(View.VISIBLE);

        }
        // Selecting the "all" projector list (list_12) hides the popular one.
        if(v.getId() == R.id.btn_allprojector){
            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,allProjectorButton);
            ButtonStyler.setTextColor(this,R.color.white,allProjectorButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,popularProjectorButton);
            ButtonStyler.setTextColor(this,R.color.black,popularProjectorButton);
            allProjectorList.setVisibility(View.VISIBLE);
            popularProjectorList.setVisibility(View.GONE);

        }
        // Game console pair: the "all" list is list_14 and the popular list is list_13.
        if(v.getId() == R.id.btn_allgameconsole){

            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,allGameConsoleButton);
            ButtonStyler.setTextColor(this,R.color.white,allGameConsoleButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,popularGameConsoleButton);
            ButtonStyler.setTextColor(this,R.color.black,popularGameConsoleButton);
            allGameConsoleList.setVisibility(View.VISIBLE);
            popularGameConsoleList.setVisibility(View.GONE);

        }
        // The popular game console button shows list_13 and hides list_14.
        if(v.getId() == R.id.btn_populargameconsole){

            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,popularGameConsoleButton);
            ButtonStyler.setTextColor(this,R.color.white,popularGameConsoleButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,allGameConsoleButton);
            ButtonStyler.setTextColor(this,R.color.black,allGameConsoleButton);
            allGameConsoleList.setVisibility(View.GONE);
            popularGameConsoleList.setVisibility(View.VISIBLE);

        }
        // The four styling calls here come in a different order from the other blocks, but each
        // targets its own button and property, so the end result matches them: popular is
        // highlighted and the "all" button gets the plain style.
        if(v.getId() == R.id.btn_popularled){

            ButtonStyler.setBackground(this,R.drawable.list_bg,allLedButton);
            ButtonStyler.setTextColor(this,R.color.white,popularLedButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,popularLedButton);
            ButtonStyler.setTextColor(this,R.color.black,allLedButton);
            allLedList.setVisibility(View.GONE);
            popularLedList.setVisibility(View.VISIBLE);

        }
        // The "all" LED button shows list_16 and hides the popular list_15.
        if(v.getId() == R.id.btn_allled){
            ButtonStyler.setBackground(this,R.drawable.list_bg_unselected,allLedButton);
            ButtonStyler.setTextColor(this,R.color.white,allLedButton);
            ButtonStyler.setBackground(this,R.drawable.list_bg,popularLedButton);
            ButtonStyler.setTextColor(this,R.color.black,popularLedButton);
            allLedList.setVisibility(View.VISIBLE);
            popularLedList.setVisibility(View.GONE);

        }
    }

    /**
     * Runs in a fixed order: it inflates the layout, looks up every view, fills the selected
     * category, then attaches the remaining toggle listeners. The lookups must come before the
     * branch on selectedMenu, because hideAllLayouts and the adapter calls use those fields. If
     * selectedMenu is not in 1 to 8, no branch runs, hideAllLayouts is never called, the panels
     * keep the visibility set in the layout, and no list gets an adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu__list_);

        backButton = findViewById(R.id.back);
        // The back view shares this activity's onClick, which forwards to onBackPressed.
        backButton.setOnClickListener(this);

        popularSetupBoxButton = findViewById(R.id.btn_popularsetupbox);
        allSetupBoxButton = findViewById(R.id.btn_allsetupox);
        popularAcButton = findViewById(R.id.btn_popularac);
        allAcButton = findViewById(R.id.btn_allac);
        popularDeviceButton = findViewById(R.id.btn_populardevice);
        allDeviceButton = findViewById(R.id.btn_alldevice);
        popularDvdButton = findViewById(R.id.btn_populardvd);
        allDvdButton = findViewById(R.id.btn_alldvd);
        popularDslrButton = findViewById(R.id.btn_populardslr);
        allDslrButton = findViewById(R.id.btn_alldslr);
        popularProjectorButton = findViewById(R.id.btn_popularprojector);
        allProjectorButton = findViewById(R.id.btn_allprojector);
        popularGameConsoleButton = findViewById(R.id.btn_populargameconsole);
        allGameConsoleButton = findViewById(R.id.btn_allgameconsole);
        popularLedButton = findViewById(R.id.btn_popularled);
        allLedButton = findViewById(R.id.btn_allled);

        // Only the toggle buttons of categories 5 to 8 use this activity as listener. Their
        // styling logic lives in onClick above.
        popularDslrButton.setOnClickListener(this);
        allDslrButton.setOnClickListener(this);
        popularProjectorButton.setOnClickListener(this);
        allProjectorButton.setOnClickListener(this);
        popularGameConsoleButton.setOnClickListener(this);
        allGameConsoleButton.setOnClickListener(this);
        popularLedButton.setOnClickListener(this);
        allLedButton.setOnClickListener(this);


        // The panels are looked up for all eight categories, whichever one is selected, so
        // hideAllLayouts can touch every one of them.
        category1Layout=findViewById(R.id.lin_1);
        category2Layout=findViewById(R.id.lin_2);
        category3Layout=findViewById(R.id.lin_3);
        category4Layout=findViewById(R.id.lin_4);
        category5Layout=findViewById(R.id.lin_5);
        category6Layout=findViewById(R.id.lin_6);
        category7Layout=findViewById(R.id.lin_7);
        category8Layout=findViewById(R.id.lin_8);


        popularSetupBoxList=findViewById(R.id.list_1);
        allSetupBoxList=findViewById(R.id.list_2);
        popularAcList=findViewById(R.id.list_3);
        allAcList=findViewById(R.id.list_4);
        popularDeviceList=findViewById(R.id.list_5);
        allDeviceList=findViewById(R.id.list_6);
        popularDvdList=findViewById(R.id.list_7);
        allDvdList=findViewById(R.id.list_8);
        popularDslrList=findViewById(R.id.list_9);
        allDslrList=findViewById(R.id.list_10);
        popularProjectorList=findViewById(R.id.list_11);
        allProjectorList=findViewById(R.id.list_12);
        popularGameConsoleList=findViewById(R.id.list_13);
        allGameConsoleList=findViewById(R.id.list_14);
        popularLedList=findViewById(R.id.list_15);
        allLedList=findViewById(R.id.list_16);


        // selectedMenu is read here once. Changing it later does not rebuild this screen unless
        // the activity is created again.
        if(MenuState.selectedMenu == 1){
            // Every panel is hidden first, so only the selected one ends up visible, whatever
            // visibility the layout file gives it.
            hideAllLayouts();
            category1Layout.setVisibility(View.VISIBLE);
            // The set-top box category builds two separate ArrayLists: one for the popular list
            // and one for the full list.
            popularSetupBoxItems=new ArrayList<>();
            ButtonStyler.addItem("Motorola Box1",popularSetupBoxItems);
            ButtonStyler.addItem("DirecTV 1",popularSetupBoxItems);
            ButtonStyler.addItem("Dish VIP722",popularSetupBoxItems);
            ButtonStyler.addItem("Cisco Explorer1",popularSetupBoxItems);
            // The last entry of each list is added straight as a new ListItem, while the entries
            // before it go through ButtonStyler.addItem. Entries stay in the order they are added.
            popularSetupBoxItems.add(new ListItem("Attuverse 1"));


            // A new adapter is built for each list, so the popular and full ListViews never share
            // a backing list.
            adapter = new ItemAdapter(this, popularSetupBoxItems);
            popularSetupBoxList.setAdapter(adapter);
            // The listener gets the activity, so a tap on an item can reach this screen's fields
            // and context.
            popularSetupBoxList.setOnItemClickListener(new SetupBoxListClickListener(this));

           // This is the full set-top box list: it has nineteen entries in total, the eighteen
           // added through addItem plus the last one.
           allSetupBoxItems = new ArrayList<>();
            ButtonStyler.addItem("Airtel Cable 1",allSetupBoxItems);
            ButtonStyler.addItem("Airris Cable 1",allSetupBoxItems);
            ButtonStyler.addItem("Airris Cable 2",allSetupBoxItems);
            ButtonStyler.addItem("Airris V1P2952",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 01",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 06",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 07",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 09",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 102",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 105",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 106",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 118",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 119",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 126",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 129",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 132",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 14",allSetupBoxItems);
            ButtonStyler.addItem("CableSat 16",allSetupBoxItems);
            allSetupBoxItems.add(new ListItem("Yamaha HTB 20"));

            // This overwrites adapter, which now refers to the full-list adapter. The popular
            // adapter set on the line above remains in use by its ListView.
            adapter = new ItemAdapter(this, allSetupBoxItems);
            allSetupBoxList.setAdapter(adapter);
            // The full set-top box list uses AllCableListClickListener, a different class from
            // SetupBoxListClickListener on the popular list.
            allSetupBoxList.setOnItemClickListener(new AllCableListClickListener(this));

        } else if (MenuState.selectedMenu == 2){
            hideAllLayouts();
            category2Layout.setVisibility(View.VISIBLE);
            // This is the AC category (value 2): five popular entries, then nineteen in the full
            // list.
            popularAcItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Carrier ACM1",popularAcItems);
            ButtonStyler.addItem("Gree ACM1",popularAcItems);
            ButtonStyler.addItem("Haier ACM1",popularAcItems);
            ButtonStyler.addItem("LG AC1",popularAcItems);
            popularAcItems.add(new ListItem("Sharp ACM1"));

            adapter = new ItemAdapter(this, popularAcItems);
            popularAcList.setAdapter(adapter);
            popularAcList.setOnItemClickListener(new PopularAcListClickListener(this));

            // Some names appear in both the popular and the full list, such as "Carrier ACM1". The
            // two lists are filled on their own, so a name can sit in both with no deduplication.
            allAcItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("AC M1",allAcItems);

            ButtonStyler.addItem("Americool AC",allAcItems);
            ButtonStyler.addItem("Carrier AC2",allAcItems);
            ButtonStyler.addItem("Carrier ACM1",allAcItems);
            ButtonStyler.addItem("Carrier ACM2",allAcItems);
            ButtonStyler.addItem("Consul Ac",allAcItems);
            ButtonStyler.addItem("Daikin ACM1",allAcItems);
            ButtonStyler.addItem("Electra AC",allAcItems);
            ButtonStyler.addItem("Electrolux ACM1",allAcItems);
            ButtonStyler.addItem("Gree AC0",allAcItems);
            ButtonStyler.addItem("Gree ACM1",allAcItems);
            ButtonStyler.addItem("Gree ACM2",allAcItems);
            ButtonStyler.addItem("Haier ACM1",allAcItems);
            ButtonStyler.addItem("Haier ACM2",allAcItems);
            ButtonStyler.addItem("LG AC1",allAcItems);
            ButtonStyler.addItem("National AC",allAcItems);
            ButtonStyler.addItem("Voitas AC1",allAcItems);
            ButtonStyler.addItem("LG AC2",allAcItems);
            allAcItems.add(new ListItem("Voitas AC2"));

            adapter = new ItemAdapter(this, allAcItems);
            allAcList.setAdapter(adapter);
            allAcList.setOnItemClickListener(new AllAcListClickListener(this));

        } else if (MenuState.selectedMenu == 3){
            hideAllLayouts();
            category3Layout.setVisibility(View.VISIBLE);
            // Category 3 has two popular entries and four in the full list. "Aiwa HiFi" is in
            // both.
            popularDeviceItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Aiwa HiFi",popularDeviceItems);
            popularDeviceItems.add(new ListItem("Sony HiFi"));

            adapter = new ItemAdapter(this, popularDeviceItems);
            popularDeviceList.setAdapter(adapter);
            popularDeviceList.setOnItemClickListener(new PopularDeviceListClickListener(this));

            allDeviceItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Aiwa HiFi",allDeviceItems);
            ButtonStyler.addItem("Onkyo Home Theater1",allDeviceItems);
            ButtonStyler.addItem("Philips Home TheaterLX",allDeviceItems);
            allDeviceItems.add(new ListItem("Yamaha HTR"));

            adapter = new ItemAdapter(this, allDeviceItems);
            allDeviceList.setAdapter(adapter);
            allDeviceList.setOnItemClickListener(new AllDeviceListClickListener(this));

        } else if (MenuState.selectedMenu == 4){
            hideAllLayouts();
            category4Layout.setVisibility(View.VISIBLE);
            // Category 4 fills its lists with the same pattern and listeners built from the Dvd
            // classes. The entry names are taken as they are written here.
            popularDvdItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Motorola box1",popularDvdItems);
            ButtonStyler.addItem("DirecTV 1",popularDvdItems);
            ButtonStyler.addItem("Dish VIP722",popularDvdItems);
            ButtonStyler.addItem("Cisco Explorer1",popularDvdItems);
            popularDvdItems.add(new ListItem("ATTUVERSE 1"));

            adapter = new ItemAdapter(this, popularDvdItems);
            popularDvdList.setAdapter(adapter);
            popularDvdList.setOnItemClickListener(new PopularDvdListClickListener(this));

            allDvdItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Airtel cable1",allDvdItems);
            ButtonStyler.addItem("Arris cable1",allDvdItems);
            ButtonStyler.addItem("Arris cable2",allDvdItems);
            ButtonStyler.addItem("Arris V1P2952",allDvdItems);
            ButtonStyler.addItem("CableSat 01",allDvdItems);
            ButtonStyler.addItem("CableSat 06",allDvdItems);
            ButtonStyler.addItem("CableSat 07",allDvdItems);
            ButtonStyler.addItem("CableSat 09",allDvdItems);
            ButtonStyler.addItem("CableSat 102",allDvdItems);
            ButtonStyler.addItem("CableSat 105",allDvdItems);
            ButtonStyler.addItem("CableSat 106",allDvdItems);
            ButtonStyler.addItem("CableSat 118",allDvdItems);
            ButtonStyler.addItem("CableSat 119",allDvdItems);
            ButtonStyler.addItem("CableSat 126",allDvdItems);
            ButtonStyler.addItem("CableSat 129",allDvdItems);
            ButtonStyler.addItem("CableSat 132",allDvdItems);
            ButtonStyler.addItem("CableSat 14",allDvdItems);
            ButtonStyler.addItem("CableSat 16",allDvdItems);
            allDvdItems.add(new ListItem("Yamaha HTB 20"));

            adapter = new ItemAdapter(this, allDvdItems);
            allDvdList.setAdapter(adapter);
            allDvdList.setOnItemClickListener(new AllDvdListClickListener(this));

        } else if (MenuState.selectedMenu == 5){
            hideAllLayouts();
            category5Layout.setVisibility(View.VISIBLE);
            // This is the DSLR category (value 5). Its toggle buttons are handled in this
            // activity's onClick, unlike categories 1 to 4.
            popularDslrItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Canon DSLR",popularDslrItems);
            ButtonStyler.addItem("Nikon DSLR",popularDslrItems);
            popularDslrItems.add(new ListItem("Sony DSLR"));

            adapter = new ItemAdapter(this, popularDslrItems);
            popularDslrList.setAdapter(adapter);
            popularDslrList.setOnItemClickListener(new PopularDslrListClickListener(this));

            allDslrItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("Canon DSLR",allDslrItems);
            ButtonStyler.addItem("Fiji DSLR",allDslrItems);
            ButtonStyler.addItem("Nikon DSLR",allDslrItems);
            allDslrItems.add(new ListItem("Sony DSLR"));

            adapter = new ItemAdapter(this, allDslrItems);
            allDslrList.setAdapter(adapter);
            allDslrList.setOnItemClickListener(new AllDslrListClickListener(this));


        } else if (MenuState.selectedMenu == 6){
            hideAllLayouts();
            category6Layout.setVisibility(View.VISIBLE);
            // Projector category (value 6): four popular entries and four in the full list. The
            // two lists share "BenQ 1" and "Casio 1".
            popularProjectorItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("ACER HP",popularProjectorItems);
            ButtonStyler.addItem("BenQ 1",popularProjectorItems);
            ButtonStyler.addItem("Casio 1",popularProjectorItems);
            popularProjectorItems.add(new ListItem("Optoma EH"));

            adapter = new ItemAdapter(this, popularProjectorItems);
            popularProjectorList.setAdapter(adapter);
            popularProjectorList.setOnItemClickListener(new PopularProjectorListClickListener(this));

            allProjectorItems = new ArrayList<ListItem>();
            ButtonStyler.addItem("BenQ 1",allProjectorItems);
            ButtonStyler.addItem("Casio 1",allProjectorItems);
            ButtonStyler.addItem("Epson 1",allProjectorItems);
            allProjectorItems.add(new ListItem("Lenovo 1"));

            adapter = new ItemAdapter(this, allProjectorItems);
            allProjectorList.setAdapter(adapter);
            allProjectorList.setOnItemClickListener(new AllProjectorListClickListener(this));

        } else if (MenuState.selectedMenu == 7){
            hideAllLayouts();
            category7Layout.setVisibility(View.VISIBLE);
            // Game console category (value 7): each list holds a single entry, added directly as a
            // ListItem without addItem.
            popularGameConsoleItems = new ArrayList<ListItem>();

            popularGameConsoleItems.add(new ListItem("XBox360"));

            adapter = new ItemAdapter(this, popularGameConsoleItems);
            popularGameConsoleList.setAdapter(adapter);
            popularGameConsoleList.setOnItemClickListener(new PopularGameConsoleListClickListener(this));

            allGameConsoleItems = new ArrayList<ListItem>();
            allGameConsoleItems.add(new ListItem("XBox360"));

            adapter = new ItemAdapter(this, allGameConsoleItems);
            allGameConsoleList.setAdapter(adapter);
            allGameConsoleList.setOnItemClickListener(new AllGameConsoleListClickListener(this));

        } else if (MenuState.selectedMenu == 8){
            hideAllLayouts();
            category8Layout.setVisibility(View.VISIBLE);
            // LED category (value 8): each list holds one entry, with the same popular/all
            // structure as the other categories.
            popularLedItems = new ArrayList<ListItem>();
            popularLedItems.add(new ListItem("RGB LED1"));

            adapter = new ItemAdapter(this, popularLedItems);
            popularLedList.setAdapter(adapter);
            popularLedList.setOnItemClickListener(new PopularLedListClickListener(this));

            allLedItems = new ArrayList<ListItem>();
            allLedItems.add(new ListItem("RGB LED1"));

            adapter = new ItemAdapter(this, allLedItems);
            allLedList.setAdapter(adapter);
            allLedList.setOnItemClickListener(new AllLedListClickListener(this));

        }

        // Categories 1 to 4 get one dedicated listener object per toggle button, each given this
        // activity. A view keeps only one click listener, so setting "this" on these buttons
        // anywhere else would replace these objects.
        allSetupBoxButton.setOnClickListener(new AllSetupBoxClickListener(this));
        popularSetupBoxButton.setOnClickListener(new PopularSetupBoxClickListener(this));
        popularAcButton.setOnClickListener(new PopularAcClickListener(this));
        allAcButton.setOnClickListener(new AllAcClickListener(this));
        popularDeviceButton.setOnClickListener(new PopularDeviceClickListener(this));
        allDeviceButton.setOnClickListener(new AllDeviceClickListener(this));
        popularDvdButton.setOnClickListener(new PopularDvdClickListener(this));
        allDvdButton.setOnClickListener(new AllDvdClickListener(this));


    }


    /**
     * Sets all eight category panels to GONE. The panel fields must already be looked up in
     * onCreate, so calling this earlier would hit null fields. The method is final, so subclasses
     * cannot change this step.
     */
    public final void hideAllLayouts() {
        category1Layout.setVisibility(View.GONE);
        category2Layout.setVisibility(View.GONE);
        category3Layout.setVisibility(View.GONE);
        category4Layout.setVisibility(View.GONE);
        category5Layout.setVisibility(View.GONE);
        category6Layout.setVisibility(View.GONE);
        category7Layout.setVisibility(View.GONE);
        category8Layout.setVisibility(View.GONE);
    }
}
