/*
 * Wraps calls to remote PHP endpoints as Volley GET requests. Each method builds a query string,
 * checks for an active network, shows a progress dialog the user cannot dismiss, and queues the
 * request on one process-wide queue. Replies arrive later on a listener, which parses them and
 * writes the result into SharedPreferences, a Spinner or a RecyclerView, so callers find outcomes
 * there rather than in return values. All methods share the str field, the Editor and the usrid
 * read at construction. The AsyncTask part is separate: doInBackground fetches one URL with a
 * blocking HttpClient GET and returns the first line of the body.
 */
package com.branolio.oralcommunicationskills;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class sqlajson extends AsyncTask {
    /**
     * Result slot shared by every method of an instance. Most methods reset it to "0" on entry,
     * and their listeners overwrite it with the raw reply, so it holds whichever reply arrived
     * last.
     */
    String str = "";
    /**
     * Copied from the "usrid" preference once, in the constructor, and sent by Updtansrsetansrno.
     * When getUsrid or insrtUser later store a new "usrid", an existing instance does not see it.
     */
    Integer usrid = 0;
    /**
     * Filled by getUserdtl and getUserdtlRqstEv. Each call replaces the list before sending its
     * request, and the listener appends one user per JSON element to whatever list the field holds
     * when the reply arrives.
     */
    List<user> usrList;
    List<String> strList;
    List<usrqstansr> qsransrList;
    /**
     * Set only by the two-argument constructor, so with the one-argument constructor it stays
     * null. The list-loading methods hand their adapters to it.
     */
    RecyclerView recyclerView;
    Integer id = 0;

    /**
     * Used for dialogs, toasts, system services, adapters and startActivity. The AlertDialog and
     * ProgressDialog calls need a window, which in practice means an Activity context.
     */
    Context ctx;
    SharedPreferences prefs;
    /**
     * One Editor per instance, reused by every listener. Each write is followed by apply(), which
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    SharedPreferences.Editor editor;
    // One queue, and so one set of dispatcher threads, for every call of every instance.
    private static RequestQueue sharedQueue;

    /**
     * Creates the queue lazily on first use from the application context. This keeps the static
     * queue from holding on to whichever Activity first asked for it.
     */
    private static RequestQueue requestQueue(Context ctx) {
        if (sharedQueue == null) sharedQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        return sharedQueue;
    }

    /**
     * Builds an instance for calls that report through preferences, dialogs or a Spinner.
     * recyclerView stays null, so getUserdtl and getUserdtlRqstEv need the other constructor.
     */
    public sqlajson(Context ctx) {
        prefs = ctx.getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.ctx = ctx;
        usrid = prefs.getInt("usrid",0);
    }

    /**
     * Same setup as the one-argument constructor, plus the RecyclerView that the list-loading
     * methods fill.
     */
    public sqlajson(Context ctx, RecyclerView recyclerView) {
        this.ctx = ctx;
        this.recyclerView = recyclerView;
        prefs = ctx.getSharedPreferences("com.branolio.improvespeaking", Context.MODE_PRIVATE);
        editor = prefs.edit();
        usrid = prefs.getInt("usrid",0);
    }public String getChkteacher(String _tchreml,String _pwd) {
        str="0";// default return value
        String url = "http://www.quizserver.example/imprvspk/getChkteacher.php";
        url = url+"?tchreml="+Uri.encode(_tchreml)+"&pwd="+Uri.encode(_pwd);


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is up, and that is the only case
        // treated as offline. A non-null but unusable network still queues the request, and the
        // failure then comes back through the error listener.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Stays null on the offline path, which is how the code below knows not to queue anything.
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            // Offline: only an alert is shown, nothing is queued, and the method returns the "0"
            // default.
            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            // Indeterminate and not cancelable by the user, so every listener path must call
            // cancel() or the dialog stays on screen.
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer teacher=0;
                            try {
                                if (str != null) {
                                    // Integer.parseInt accepts only a plain whole number such as
                                    // "1". A reply like "1.0", " 1" or an HTML page throws, and
                                    // the 0 default is then written anyway, overwriting any
                                    // earlier "teacher" value.
                                    teacher = Integer.parseInt(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }
                            editor.putInt("teacher",teacher);
                            editor.apply();
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error nothing is written, so "teacher" keeps whatever
                    // it held before.
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Fills the given Spinner with the school names returned for _Search. It returns nothing; the
     * Spinner changes only once the reply has been parsed.
     */
    public void getschlLst(String _Search, final Spinner spnr) {
        // A fresh list per call. The listener reads the field rather than a local, so it adds to
        // the list the field holds when the reply arrives.
        strList = new ArrayList<>();
        String url = "http://www.quizserver.example/imprvspk/getschlLst.php";
        url = url+"?schl="+Uri.encode(_Search);

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest = null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK", null)
                    .show();
        } else {

            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONArray schls; // list
                                JSONObject schlObj; // maps
                                String schl;

                                // The reply must be a JSON array of objects. A top-level object,
                                // or any element that is not an object, throws JSONException; the
                                // Spinner then keeps its old adapter.
                                schls = new JSONArray(response);
                                for (int i = 0; i < schls.length(); i++) {
                                    schlObj = schls.getJSONObject(i);
                                    // An object without "schl" still adds an empty entry, so the
                                    // Spinner count always equals the array length. For example,
                                    // [{"schl":"A"},{}] gives the items "A" and "".
                                    schl = schlObj.optString("schl", "");
                                    strList.add(schl);
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, strList);
                                spnr.setAdapter(adapter);
                                spnr.setSelection(0);
                                dialog.cancel();
                            } catch (JSONException ignore) {
                                dialog.cancel();
                            }

                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }

            });
        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
    }
    /**
     * Fetches a count for _UserID and stores it under "AnsrCnt". The id is appended with
     * toString(), so a null _UserID throws NullPointerException before any dialog or request.
     */
    public String getUsrAnsrCnt(Integer _UserID){
        str="0";// default return value
        String url = "http://www.quizserver.example/imprvspk/getUsrAnsrCnt.php";
        url = url+"?UserID="+_UserID.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer ansrCnt=0;
                            try {
                                if (str != null) {
                                    // Parsed as a double and truncated toward zero, so "12" gives
                                    // 12, "12.9" gives 12 and "-0.5" gives 0. Text that is not a
                                    // number leaves the default.
                                    ansrCnt =  (int) Double.parseDouble(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }
                            editor.putInt("AnsrCnt",ansrCnt);
                            editor.apply();
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Stores the server reply for _userID under "Ntspkng", the same key Dltansrset resets to 0.
     */
    public String getNtspkng(Integer _userID) {

        str="0";// default return value
        String url = "http://www.quizserver.example/imprvspk/getNtspkng.php";
        url = url+"?UserID="+_userID.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer Ntspkng=0;
                            try {
                                if (str != null) {
                                    // Whole numbers only: "3" stores 3, while "3.0" fails and
                                    // stores 0. getUsrAnsrCnt and getResult, by contrast, accept
                                    // decimals.
                                    Ntspkng = Integer.parseInt(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }
                            editor.putInt("Ntspkng",Ntspkng);
                            editor.apply();
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }

    /**
     * Sends a delete for userid's answer set. Only when the reply parses to exactly 1 does it zero
     * the three preferences that getNtspkng, JAsts and getResult fill.
     */
    public String Dltansrset(Integer userid) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/Dltansrset.php";
        url = url+"?UserID="+userid.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer stts=0;
                            try {
                                // Integer.valueOf throws NumberFormatException for null as well as
                                // for non-numeric text, so the catch covers both without a null
                                // check. A reply of "0" or "2" parses but leaves the preferences
                                // as they are.
                                stts = Integer.valueOf(str);
                                // a reply of 1 means the answer set was deleted
                                if(stts==1){
                                    editor.putInt("Ntspkng",0);
                                    editor.putInt("JAsts",0);
                                    editor.putInt("Result",0);
                                    // All three resets go out in one apply(), so a reader of these
                                    // preferences never sees only some of them zeroed.
                                    editor.apply();
                                }
                            } catch (NumberFormatException nfe) {
                                // non-numeric reply: nothing is reset
                            }
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Stores the whole-number reply under "JAsts". Unlike the other calls, its error listener also
     * shows the Volley error message.
     */
    public String JAsts(Integer _userID) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/JAsts.php";
        url = url+"?UserID="+_userID.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer JAsts=0;
                            try {
                                if (str != null) {
                                    JAsts = Integer.parseInt(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }
                            editor.putInt("JAsts",JAsts);
                            editor.apply();
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message is shown before the dialog closes. getMessage() is null for
                    // errors such as a timeout, and concatenation then prints "1. null".
                    Toast.makeText(ctx, "1. "+error.getMessage(), Toast.LENGTH_LONG).show();

                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Stores the reply for _Userid under "Result" as an int. A decimal reply such as "72.5" is
     * truncated to 72, so the preference loses the fraction that UpdtUserResult can send.
     */
    public String getResult(Integer _Userid) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/getResult.php";
        url = url+"?UserID="+_Userid.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer Result=0;
                            try {
                                if (str != null) {
                                     Result = (int) Double.parseDouble(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }
                            editor.putInt("Result",Result);
                            editor.apply();
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Sends a new Result for _Userid. Double.toString formats the value, so 72.5 goes as "72.5",
     * 80.0 as "80.0" and 10^7 as "1.0E7". The reply only lands in str and no preference changes,
     * so "Result" is updated only after getResult runs again.
     */
    public String UpdtUserResult(Integer _Userid,Double _Result) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/UpdtUserResult.php";
        // _Userid is concatenated directly, so a null id is sent as the text "null". A null
        // _Result instead throws on toString().
        url = url+"?UserID="+_Userid+"&Result="+_Result.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Sends rqstcrctno for userid as the rqstcrct1 parameter. The reply only lands in str and
     * nothing local is updated, so a caller wanting the new value must reload it, for example
     * through getUserdtl.
     */
    public String UpdtUserrqstcrct1(Integer userid,Integer rqstcrctno) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/UpdtUserrqstcrct1.php";
        url = url+"?UserID="+userid+"&rqstcrct1="+rqstcrctno.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;

                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });
        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }

    /**
     * Same pattern for the crctd1 parameter. A null crct1 throws on toString() before the network
     * check, while a null userid is sent as "null".
     */
    public String UpdtUsercrctd1(Integer userid,Integer crct1) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/UpdtUsercrctd1.php";
        url = url+"?UserID="+userid+"&crctd1="+crct1.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });
        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }

    /**
     * Updates crct1 for question qstno in userid's answer set. qstno is inserted without encoding,
     * so it must already be URL-safe; a value containing & or # would change which parameters the
     * server receives.
     */
    public String Updtansrsetcrct1(Integer userid,String qstno,Integer crct1) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/Updtansrsetcrct1.php";
        url = url+"?UserID="+userid+"&qstno="+qstno+"&crct1="+crct1.toString();


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });
        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }

    /**
     * Takes no user id. It sends the usrid field read when this instance was built, so an id
     * stored in preferences afterwards is used only by a newly made sqlajson.
     */
    public String Updtansrsetansrno(String qstno,String ansrno,Integer spkng) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/Updtansrsetansrno.php";
        url = url+"?UserID="+usrid+"&qstno="+qstno+"&spkng="+spkng.toString()+"&ansrno="+ansrno;


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });
        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }

    /**
     * Looks up the id for _device, stores it under "usrid", then opens navgtn with the id as the
     * "usrid" extra. The activity starts on every successful HTTP reply, including a non-numeric
     * one, when both preference and extra are 0. On an error no activity starts and the dialog
     * just closes.
     */
    public String getUsrid(String _device) {

        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/getUsrid.php";
        url = url+"?device="+_device;


        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer userid = 0;
                            try {
                                 if (str != null) {
                                    userid = Integer.parseInt(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }


                            editor.putInt("usrid",userid);
                            editor.apply();
                            dialog.cancel();
                            Intent intent = new Intent(ctx,navgtn.class);
                            intent.putExtra("usrid", userid);
                            ctx.startActivity(intent);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str ;
    }
    /**
     * Registers a user with device, name, school and class, each Uri-encoded, and stores the id
     * the server returns under "usrid". Unlike getUsrid, it does not navigate; the caller must
     * wait for the preference to change.
     */
    public String insrtUser(String _device,String _flnm,String _schl,String _cls) {
        str="0";// default return value
        String url = "http://quizserver.example/imprvspk/insrtUser.php";
        url = url+"?device="+Uri.encode(_device)+"&flnm="+Uri.encode(_flnm)+"&schl="+Uri.encode(_schl)+"&cls="+Uri.encode(_cls);
        url = url.replace(" ","%20");

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            Integer usrid = 0;
                            try {
                                 if (str != null) {
                                    // A reply of "0" and a non-numeric reply both store 0 under
                                    // "usrid", so 0 is the only sign that no id came back. The
                                    // error path leaves the old value in place.
                                    usrid = Integer.parseInt(str);
                                }
                            } catch (NumberFormatException nfe) {
                                // keeps the default 0
                            }

                            editor.putInt("usrid",usrid);
                            editor.apply();
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str;
    }

    /**
     * Adds an answer row for UserID and question qstno. str is not reset here, so the return is
     * whatever an earlier call on this instance left there, or "" on a new instance.
     */
    public String insrtansrset(Integer UserID,String qstno,String ansrno,Integer spkng){
        String url = "http://quizserver.example/imprvspk/insrtansrset.php";
        url = url+"?UserID="+UserID+"&qstno="+qstno+"&ansrno="+ansrno+"&spkng="+spkng;
        // Nothing in this URL is Uri-encoded, so this replace is what turns a space in ansrno into
        // a valid request; "my answer" is sent as "my%20answer". Other reserved characters such as
        // & are sent as they are.
        url = url.replace(" ","%20");

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        StringRequest stringRequest=null;
        if (activeNetwork == null) {

            new android.support.v7.app.AlertDialog.Builder(ctx)
                    .setTitle(ctx.getResources().getString(R.string.app_name))
                    .setMessage("Internet error")
                    .setPositiveButton("OK",  null)
                    .show();
        } else{
            final ProgressDialog dialog = ProgressDialog.show(ctx, "", "Loading...", true, false);
            stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            str=response;
                            dialog.cancel();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.cancel();

                }
            });

        }
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        if (stringRequest != null) {
            queue.add(stringRequest);
        }
        return str;
    }
    /**
     * Loads users matching the crctd1 and rqstcrct1 values into recyclerView through UserAdapter.
     * It shows no dialog and does not check the network, so offline the silent error listener is
     * all that runs. It needs an instance made with the RecyclerView constructor.
     */
    public void  getUserdtlRqstEv(Integer _crctd1,Integer _rqstcrctno){

        usrList = new ArrayList<>();
        String url = "http://quizserver.example/imprvspk/getUserdtlRqstEv.php";
        url = url+"?crctd1="+_crctd1.toString();
        url = url+"&rqstcrct1="+_rqstcrctno.toString();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray users; // list
                            JSONObject usrObj; // maps
                            users = new JSONArray(response);
                            for(int i=0;i<users.length();i++) {
                                usrObj = users.getJSONObject(i);
                                // Each missing field falls back to 0, 0.0 or "", so a sparse
                                // object still yields a user. For example, {"UserID":5} becomes a
                                // user with id 5, empty strings and zeros elsewhere.
                                user usr = new user(usrObj.optInt("UserID", 0),
                                        usrObj.optString("device", ""),
                                        usrObj.optString("flnm", ""),
                                        usrObj.optString("schl", ""),
                                        usrObj.optString("cls", ""),
                                        usrObj.optDouble("Result", 0),
                                        usrObj.optInt("crctd1", 0),
                                        usrObj.optInt("rqstcrct1", 0),
                                        usrObj.optInt("totspk", 0)
                                );

                                usrList.add(usr);
                            }
                            // The adapter is built only after the whole array has parsed. A bad
                            // element aborts before this line, and the RecyclerView keeps its
                            // previous adapter.
                            UserAdapter adapter = new UserAdapter(ctx, usrList);

                            // Set the adapter for the RecyclerView.
                            recyclerView.setAdapter(adapter);
                        } catch (JSONException e) {
                            // malformed reply: the list is left unchanged
                        }

                    }
                }, new Response.ErrorListener() {
            // Errors are ignored entirely, so the RecyclerView keeps what it showed before.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        queue.add(stringRequest);
    }
    /**
     * Same loading as getUserdtlRqstEv but with no filter parameters, so it shows every user the
     * endpoint returns.
     */
    public void  getUserdtl(){

        usrList = new ArrayList<>();
        String url = "http://quizserver.example/imprvspk/getUserdtl.php";

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray users; // list
                            JSONObject usrObj; // maps
                            users = new JSONArray(response);
                            for(int i=0;i<users.length();i++) {
                                usrObj = users.getJSONObject(i);
                                user usr = new user(usrObj.optInt("UserID", 0),
                                        usrObj.optString("device", ""),
                                        usrObj.optString("flnm", ""),
                                        usrObj.optString("schl", ""),
                                        usrObj.optString("cls", ""),
                                        usrObj.optDouble("Result", 0),
                                        usrObj.optInt("crctd1", 0),
                                        usrObj.optInt("rqstcrct1", 0),
                                        usrObj.optInt("totspk", 0)
                                );

                                usrList.add(usr);
                            }
                            UserAdapter adapter = new UserAdapter(ctx, usrList);

                            // Set the adapter for the RecyclerView.
                            recyclerView.setAdapter(adapter);
                        } catch (JSONException e) {
                            // malformed reply: the list is left unchanged
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        queue.add(stringRequest);
    }

    /**
     * Loads _Userid's answer rows into recyclerView through UsrQsrAnseAdapter. Here both
     * setAdapter failures and JSON errors are shown as a toast instead of being dropped.
     */
    public void  getusransrnolst(Integer _Userid){

        qsransrList = new ArrayList<>();
        String url = "http://quizserver.example/imprvspk/getusransrnolst.php";
        url = url+"?UserID="+_Userid.toString();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray usransrnos; // list
                            JSONObject ansrObj; // maps
                            usransrnos = new JSONArray(response);
                            for(int i=0;i<usransrnos.length();i++) {
                                ansrObj = usransrnos.getJSONObject(i);
                                // qstno is read as an int with default 0, while the update methods
                                // send it as a String. A numeric string such as "12" is coerced to
                                // 12, but a non-numeric one arrives here as 0.
                                usrqstansr usr_qstn_ansr = new usrqstansr(ansrObj.optInt("UsrAnsr", 0),
                                        ansrObj.optInt("UserID", 0),
                                        ansrObj.optInt("qstno", 0),
                                        ansrObj.optString("ansrno", ""),
                                        ansrObj.optInt("crct1", 0),
                                        ansrObj.optInt("spkng", 0)
                                );
                                qsransrList.add(usr_qstn_ansr);
                            }
                            UsrQsrAnseAdapter adapter = new UsrQsrAnseAdapter(ctx, qsransrList);

                            // Set the adapter for the RecyclerView.
                            try {
                                // Wrapped on its own so that a failing setAdapter, for example on
                                // a null recyclerView from the one-argument constructor, shows its
                                // message instead of escaping the reply handler.
                                recyclerView.setAdapter(adapter);
                            } catch(Exception e){
                                Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {

                            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Add the request to the RequestQueue.
        RequestQueue queue = requestQueue(ctx);
        queue.add(stringRequest);
    }
    @Override
    protected Object doInBackground(Object[] arg0) {
        try{
            String address = (String) arg0[0];
            // java.net.URL throws MalformedURLException for a malformed address before any
            // connection is attempted, and the catch below returns that as text.
            new URL(address);
            HttpClient httpclient = new DefaultHttpClient();

            // Execute the request
            HttpResponse response;
            HttpGet httpGet = new HttpGet();
            httpGet.setURI(new URI(address));
            response = httpclient.execute(httpGet);
            // getEntity() is null for a reply without a body, which also ends in the catch.
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuffer sb = new StringBuffer("");
            // only the first line of the reply is read
            String line = reader.readLine();

            // An empty body makes readLine return null, so the result is "" rather than null.
            if (line != null) {
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        }catch(Exception e){
            // getMessage() may be null, which gives "Exception: null".
            return "Exception: "+e.getMessage();
        }
    }
}
