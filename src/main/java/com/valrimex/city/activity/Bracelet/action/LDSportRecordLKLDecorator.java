/*
 * The constructor does all the work. It parses the record's date, then groups the record's items
 * into blocks of 12 and builds one hour item per block. In each block, every slot counts as
 * walking (1 to 600 steps) or running (over 600 steps), and steps, minutes and distances are
 * summed by kind. getDate and getRecord only return what the constructor stored.
 */
package com.valrimex.city.activity.Bracelet.action;

import com.landicorp.android.landibandb3sdk.bean.LDSportRecord;
import com.landicorp.android.landibandb3sdk.bean.LDStepSize;
import com.landicorp.android.landibandb3sdk.util.DateFormatter;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 转换LD手环提供的运动记录数据，使其更接近LKL手环的运动数据结构 */

public class LDSportRecordLKLDecorator
{
  private final String                                 TAG            = this.getClass().getSimpleName();
  private LDSportRecord                                mLDSportRecord = null;
  private LDStepSize                                   mLDStepSize    = null;
  private List<SportsRecord.SportsRecordHourItem>      mSportRecordHourItems;
  private Date                                         mDate          = null;

  public LDSportRecordLKLDecorator(LDSportRecord ldSportRecord, LDStepSize ldStepSize)
  {
    mLDSportRecord = ldSportRecord;
    mLDStepSize = ldStepSize;

    short year = ldSportRecord.getYear();
    byte month = ldSportRecord.getMonth();
    byte day = ldSportRecord.getDayOfMonth();

    // The zero-padded format keeps the text in the eight-digit yyyyMMdd shape that the parse
    // pattern expects, even for single-digit months and days.
    mDate = DateFormatter.parse(String.format("%04d%02d%02d", year, month, day), "yyyyMMdd");

    // 每12条记录（每条5分钟）合并为一小时的记录
    List<SportsRecord.SportsRecordHourItem> hourItems = new ArrayList<>();
    // subList(i, i + 12) requires the item count to be a multiple of 12. For example, 24 items
    // give 2 hour items, while 25 items make the last subList throw IndexOutOfBoundsException.
    for (int i = 0; i < mLDSportRecord.getItems().size(); i = i + 12)
    {
      int index = i;
      List<LDSportRecord.LDSportRecordItem> itemList =
          mLDSportRecord.getItems().subList(index, index + 12);

      // The counters are reset for each block, so each hour item holds only its own 12 slots.
      int walkCount = 0;
      int walkTime  = 0;
      int walkDistance = 0;
      int runCount = 0;
      int runTime = 0;
      int runDistance = 0;

      for (int j = 0; j < itemList.size(); j++)
      {
        LDSportRecord.LDSportRecordItem item = itemList.get(j);

        // 计算行走距离步数
        if (item.getSteps() != 0x00)
        {
          // A slot with 450 steps adds 450 to walkCount and 5 to walkTime, while a slot with 601
          // steps counts as running. A slot with a negative count falls into neither branch and is
          // ignored.
          if (item.getSteps() > 0 && item.getSteps() <= 600)
          {
            walkCount += item.getSteps();
            walkTime += 5;
            // Distance is steps times the step size's step length, and stays in those combined
            // units until it is divided by 100 below.
            walkDistance += item.getSteps() * mLDStepSize.getStepLength(); // 步长
          }
          else if (item.getSteps() > 600)
          {
            runCount += item.getSteps();
            runTime += 5;
            runDistance += item.getSteps() * mLDStepSize.getStepLength();
          }
        }
      }

      // 封装数据模型
      SportsRecord.SportsRecordHourItem sportsRecordHourItem = new SportsRecord.SportsRecordHourItem();

      sportsRecordHourItem.setRunCount(runCount);
      sportsRecordHourItem.setRunTime(runTime);
      // Integer division truncates. For example, 1000 steps with a step length of 70 gives 70000,
      // which is stored as 700. A sum of 99 is stored as 0.
      sportsRecordHourItem.setRunDistance(runDistance / 100);

      sportsRecordHourItem.setWalkCount(walkCount);
      sportsRecordHourItem.setWalkTime(walkTime);
      sportsRecordHourItem.setWalkDistance(walkDistance / 100);

      // These are the whole record's totals, copied unchanged into every hour item rather than
      // split per hour.
      sportsRecordHourItem.setDistance(mLDSportRecord.getDistance());
      sportsRecordHourItem.setCalorie(mLDSportRecord.getCalorie());

      hourItems.add(sportsRecordHourItem);
    }

    mSportRecordHourItems = hourItems;
  }

  public Date getDate()
  {
    return mDate;
  }

  public List<SportsRecord.SportsRecordHourItem> getRecord()
  {
    return mSportRecordHourItems;
  }
}
