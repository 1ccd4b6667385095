package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One drink: what was drunk, how many ml (as the cup amount is stored, a string) and when.
 */
@Entity(tableName = "drink_water_record")
data class DrinkWaterRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val drinkBeverageType: String,
    val drinkWater: String,
    val time: Long = System.currentTimeMillis(),
)
