package ttc.driver.controller;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import ttc.driver.dto.PickUpDTO;
import ttc.driver.dto.PickUpInfoDTO;
import ttc.driver.dto.SkippedPickupDTO;
import ttc.driver.entity.ItemList;
import ttc.driver.entity.PickUp;
import ttc.driver.entity.response.AuthResponse;
import ttc.driver.service.PickUpService;

@RestController
@RequestMapping("/ttc/pick_up")
public class PickUpController {

    private final PickUpService pickUpService;

    public PickUpController(PickUpService pickUpService) {
        this.pickUpService = pickUpService;
    }

    // Get all PickUps
    @GetMapping
    public List<PickUpDTO> getAllPickUps() {
        return pickUpService.getAllPickUps();
    }

    // Get PickUp by ID
    @GetMapping("/{id}")
    public ResponseEntity<PickUpDTO> getPickUpById(@PathVariable Long id) {
        Optional<PickUpDTO> pickUp = pickUpService.getPickUpById(id);
        // An empty result becomes a 404 rather than a null body.
        return pickUp.map(ResponseEntity::ok)
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    // Get assigned pick ups from a specified date
    @GetMapping("assigned/{driverId}/{date}")
    public List<PickUpInfoDTO> getAssignedPickUpFromDate(
            @PathVariable Date date,
            @PathVariable Long driverId
    ) {
        return pickUpService.getAssignedPickUpFromDate(date, driverId);
    }

    // Check whether the assigned pick ups of a date are done
    @GetMapping("isDone/{driverId}/{date}")
    public boolean getAssignedPickUpProgress(
            @PathVariable Date date,
            @PathVariable Long driverId
    ) {
        return pickUpService.getAssignedPickUpProgress(date, driverId);
    }

    // Get completed pick ups from a specified date
    @GetMapping("history/{driverId}/{date}")
    public List<PickUpInfoDTO> getCompletedPickUpFromDate(
            @PathVariable String date,
            @PathVariable Long driverId
    ) throws ParseException {
        // Unlike the sibling endpoints, this one takes the date as a raw string, because the
        // expected value includes a time part.
        Date sqlDate = convertStringToSqlDate(date);
        return pickUpService.getCompletedPickUpFromDate(sqlDate, driverId);
    }

    // Get pick ups from a specified date
    @GetMapping("date/{driverId}/{date}")
    public List<PickUpInfoDTO> getPickUpFromDate(
            @PathVariable Date date,
            @PathVariable Long driverId
    ) {
        return pickUpService.getPickUpFromDate(date, driverId);
    }

    // Report the driver heading to the pick up at the given home point
    @PostMapping("eta/{hp_id}")
    public PickUpInfoDTO etaToPickUp(
            @PathVariable Long hp_id
            )
    {
        return pickUpService.etaToPickUp(hp_id);
    }

    // Report the driver collecting the pick up at the given home point
    @PostMapping("collect/{hp_id}")
    public PickUpInfoDTO collectingPickUp(
            @PathVariable Long hp_id
    )
    {
        return pickUpService.collectingPickUp(hp_id);
    }

    // Finish a pick up with the collected items and the Base64-encoded signature
    @PostMapping("complete/{date}/{hp_id}")
    public PickUpInfoDTO finishingPickUp(
            @PathVariable Long hp_id,
            @PathVariable Timestamp date,
            @RequestParam double pct,
            @RequestParam double papers,
            @RequestParam double gbottles,
            @RequestParam int books,
            @RequestParam int clothes,
            @RequestParam String file
    ) throws IOException {

        // The basic Base64 decoder runs before the service is called. Malformed input throws
        // IllegalArgumentException, and nothing is saved.
        byte[] sign = Base64.getDecoder().decode(file);

        // The arguments follow the ItemList constructor's order: weights for pct, papers and
        // gbottles, then counts for books and clothes.
        ItemList itemList = new ItemList(pct, papers, gbottles, books, clothes);

        return pickUpService.finishingPickUp(hp_id, date, itemList, sign);
    }

    // Skip the pick up at the given home point
    @PostMapping("skip/{date}/{hp_id}")
    public AuthResponse skipPickUp(
            @PathVariable Long hp_id,
            @PathVariable Timestamp date,
            @RequestBody SkippedPickupDTO skippedPickupDTO
    )
    {
        return pickUpService.skipPickUp(hp_id, date, skippedPickupDTO);
    }

    // Create a new PickUp
    @PostMapping("/")
    public PickUp createPickUp(@RequestBody PickUp pickUp) {
        return pickUpService.savePickUp(pickUp);
    }

    // Delete PickUp by ID
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deletePickUp(@PathVariable Long id) {
        pickUpService.deletePickUp(id);
        // Returns 204 whenever deletePickUp returns without throwing.
        return ResponseEntity.noContent().build();
    }

    private Date convertStringToSqlDate(String date) throws ParseException {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // this controller serves concurrent requests. The pattern needs both the date and the time
        // of day, so a date-only path value throws ParseException. Parsing uses the server's
        // default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date parsedDate = dateFormat.parse(date);

        // The parsed instant is wrapped as a java.sql.Date so that this endpoint passes the same
        // type to the service as the endpoints that bind the date directly.
        return new java.sql.Date(parsedDate.getTime());
    }
}
