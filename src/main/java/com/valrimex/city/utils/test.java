/*
 * Holds one sample message in the field sql, written as a single concatenated string: a top-level
 * object with bluetooth, biz, aid and type entries and a data_list array of records with walk,
 * run, calorie and meter counts.
 */
package com.valrimex.city.utils;

/**
 * No methods or constructors are declared, so the string can only be read through an instance's
 * package-private field sql from within this package.
 */
public class test {
   /**
    * The text looks like JSON, but keys and text values such as biz are unquoted, so a strict JSON
    * parser would reject it. Every record in data_list has the same nine keys, with calorie 222,
    * meter 5484 and all run values 0; only hour and the walk fields change. In these rows hour is
    * walk_time divided by 30, cut to two decimals: 5 gives 0.16, 20 gives 0.66 and 45 gives 1.50.
    * walk_meter never exceeds walk_step, e.g. 2177 against 2756.
    */
   String sql ="{" +
           "  bluetooth : 970C0598-3CCA-7ACD-4983-AA22BA2E906C," +
           "  biz : lkl_data_app," +
           "  aid : 112," +
           "  type : 3," +
           "  data_list : [" +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.16," +
           "    walk_meter : 33," +
           "    walk_time : 5," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 43," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.33," +
           "    walk_meter : 56," +
           "    walk_time : 10," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 72," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 1.50," +
           "    walk_meter : 2177," +
           "    walk_time : 45," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 2756," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.33," +
           "    walk_meter : 367," +
           "    walk_time : 10," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 465," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.50," +
           "    walk_meter : 579," +
           "    walk_time : 15," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 733," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 1.50," +
           "    walk_meter : 1578," +
           "    walk_time : 45," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 1998," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.66," +
           "    walk_meter : 423," +
           "    walk_time : 20," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 536," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.16," +
           "    walk_meter : 8," +
           "    walk_time : 5," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 11," +
           "    run_time : 0" +
           "  }," +
           "  {" +
           "    run_meter : 0," +
           "    hour : 0.00," +
           "    walk_meter : 0," +
           "    walk_time : 0," +
           "    calorie : 222," +
           "    run_step : 0," +
           "    meter : 5484," +
           "    walk_step : 0," +
           "    run_time : 0" +
           "  }" +
           "]" +
           "}";
}
